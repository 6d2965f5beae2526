// Stands in for Play Billing's QueryProductDetailsParams.Product.
package O0;

public final class j_2 {
    public final String a;
    public final String b;

    public j_2(a_2 builder) {
        this.a = builder.a;
        this.b = "inapp";
    }
}
