// Stand-in for the library's failure path when a cleared store still holds an entry.
package errors;

public final class Exceptions {
    public static RuntimeException wrap(Object entry) {
        return new IllegalStateException("Entry still held: " + entry);
    }
}
