// Stand-in for datatransport's DI factory.
package di;

public interface InstanceFactory {
    Object create();
}
