// Stand-in for a DI instance holder of the application.
package di;

public class AppReference {
    public Object instance;

    public AppReference(Object instance) {
        this.instance = instance;
    }
}
