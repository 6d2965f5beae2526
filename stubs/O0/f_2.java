// Stands in for Play Billing's ConsumeParams: holds the purchase token.
package O0;

public final class f_2 {
    public String m;
}
