package N;

import android.os.Bundle;

import java.util.HashMap;

public final class d {
    /** API 33+ typed read of the saved prices. */
    public static Object f(Bundle bundle) {
        return bundle.getSerializable("BUNDLE_PRICES", HashMap.class);
    }
}
