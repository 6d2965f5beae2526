// Stands in for Play Billing's ProductDetails.SubscriptionOfferDetails.
package O0;

import org.json.JSONObject;

public final class h_2 {
    public final String a;

    public h_2(JSONObject json) {
        this.a = json.optString("offerIdToken");
    }
}
