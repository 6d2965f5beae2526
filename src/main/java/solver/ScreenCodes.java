package solver;

/**
 * Screen code helpers: ordinal maps a code 1..6 to its ordinal 0..5, codes lists the codes 1..n.
 */
public final class ScreenCodes {
    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static int[] codes(int n) {
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
