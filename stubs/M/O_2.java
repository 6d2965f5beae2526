// Stands in for androidx.core.view.ViewCompat's static view map.
package M;

import java.util.WeakHashMap;

public final class O_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
