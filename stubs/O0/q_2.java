// Stands in for Play Billing's table of ready-made BillingResults.
package O0;

public final class q_2 {
    public static final e_2 a = new e_2(0, "");
    public static final e_2 b = new e_2(-2, "Client does not support acknowledging purchases.");
    public static final e_2 e = new e_2(-2, "Client does not support extra params.");
    public static final e_2 f = new e_2(5, "Invalid purchase token.");
    public static final e_2 i = new e_2(-1, "Service connection is disconnected.");
    public static final e_2 j = new e_2(-3, "Timeout communicating with service.");
    public static final e_2 k = new e_2(-2, "Client does not support subscriptions.");
    public static final e_2 l = new e_2(-2, "Client does not support multi-item purchases.");
    public static final e_2 m = new e_2(-2, "Client does not support offer id token.");
    public static final e_2 n = new e_2(-2, "Client does not support ProductDetails.");
    public static final e_2 p = new e_2(5, "The list of SKUs can't be empty.");

    public static e_2 a(String message, int code) {
        return new e_2(code, message);
    }
}
