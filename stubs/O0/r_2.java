// Stands in for Play Billing's purchases broadcast receiver; this stand-in never registers it.
package O0;

import android.content.Context;

public final class r_2 {
    public final void b(Context context) {
    }
}
