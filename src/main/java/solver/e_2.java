package solver;

/**
 * Screen code helpers: a maps a code 1..6 to its ordinal 0..5, b lists the codes 1..n.
 */
public final class e_2 {
    public static int a(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static int[] b(int n) {
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
