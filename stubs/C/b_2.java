// Stands in for androidx.core.content.FileProvider's SimplePathStrategy: the authority and its named roots.
package C;

import java.util.HashMap;

public final class b_2 {
    public final String a;
    /** Root name to canonical directory (File). */
    public final HashMap b = new HashMap();

    public b_2(String authority) {
        this.a = authority;
    }
}
