package N;

import android.os.Bundle;

import java.util.HashMap;

public final class SavedPrices {
    /** API 33+ typed read of the saved prices. */
    public static Object read(Bundle bundle) {
        return bundle.getSerializable("BUNDLE_PRICES", HashMap.class);
    }
}
