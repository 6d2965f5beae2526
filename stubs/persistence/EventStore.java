// Stand-in for datatransport's EventStore.
package persistence;

public interface EventStore {
}
