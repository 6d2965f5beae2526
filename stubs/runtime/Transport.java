// Stand-in for datatransport's Transport.
package runtime;

public interface Transport {
}
