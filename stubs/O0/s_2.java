// Stands in for Play Billing's holder of the purchases listener and its broadcast receivers.
package O0;

import android.content.Context;

import app.billing.BillingManager;

public final class s_2 {
    public final Object n;
    public final Object o;
    public final Object q;
    public final Object r;

    public s_2(Context context, BillingManager listener) {
        this.n = context;
        this.o = listener;
        this.q = new r_2();
        this.r = new r_2();
    }
}
