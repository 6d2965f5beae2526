// Stands in for Play Billing's acknowledge-params / product builder: holds a purchase token or product id.
package O0;

public final class a_2 {
    public String a;
}
