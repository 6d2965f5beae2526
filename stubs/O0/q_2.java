// Stands in for Play Billing's table of ready-made BillingResults.
package O0;

public final class q_2 {
    public static final e_2 a = new e_2(0, "");
    public static final e_2 b = new e_2(-2, "No acknowledging on this client.");
    public static final e_2 e = new e_2(-2, "No extra parameters on this client.");
    public static final e_2 f = new e_2(5, "Bad purchase token.");
    public static final e_2 i = new e_2(-1, "Not connected to the store.");
    public static final e_2 j = new e_2(-3, "The store took too long to answer.");
    public static final e_2 k = new e_2(-2, "No subscriptions on this client.");
    public static final e_2 l = new e_2(-2, "No buying several items at once on this client.");
    public static final e_2 m = new e_2(-2, "No offer tokens on this client.");
    public static final e_2 n = new e_2(-2, "No product details on this client.");
    public static final e_2 p = new e_2(5, "No products were asked for.");

    public static e_2 a(String message, int code) {
        return new e_2(code, message);
    }
}
