// Stands in for Play Billing's BillingFlowParams.ProductDetailsParams.
package O0;

import items.ItemBinding;

public final class c_2 {
    public final i_2 a;
    public final String b;

    public c_2(ItemBinding builder) {
        this.a = (i_2) builder.first;
        this.b = (String) builder.second;
    }
}
