// Stands in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails.
package O0;

import org.json.JSONObject;

public final class g {
    public final String a;
    public final long b;
    public final String c;

    public g(JSONObject json) {
        this.a = json.optString("formattedPrice");
        this.b = json.optLong("priceAmountMicros");
        this.c = json.optString("offerIdToken");
    }
}
