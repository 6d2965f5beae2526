// Stand-in for the UMP SDK's per-process component holder.
package J1;

import android.content.Context;

public final class c_2 {
    /** Nulled by ConsentInformation.resetForTest. */
    public static c_2 instance;
    public final M_2 s = new M_2();

    public static synchronized c_2 b(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
