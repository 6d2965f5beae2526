// Stand-in for a DI instance holder of the application context.
package inject;

public class ContextHolder {
    public Object instance;

    public ContextHolder(Object instance) {
        this.instance = instance;
    }
}
