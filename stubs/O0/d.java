// Stands in for Play Billing's BillingFlowParams.
package O0;

public final class d {
    public boolean m;
    public Object n;
    public Object o_3;
    public Object p;

    public d(int unused) {
    }
}
