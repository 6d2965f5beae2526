// Stand-in for a DI provider.
package inject;

public interface ValueProvider {
    Object get();
}
