// Stands in for a Kotlin string-concatenation helper.
package j0;

public final class b_2 {
    public static String k(String a, String b) {
        return a + b;
    }
}
