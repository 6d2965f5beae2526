/*
 * Appends an int to a prefix: join("x", 30) gives "x30".
 */
package recycler;

public final class TextUtil {
    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
