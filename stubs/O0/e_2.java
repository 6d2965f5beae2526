// Stands in for Play Billing's BillingResult.
package O0;

public final class e_2 {
    // Response code: 0 OK.
    public final int b;
    public final String a;

    public e_2(int code, String message) {
        this.b = code;
        this.a = message;
    }
}
