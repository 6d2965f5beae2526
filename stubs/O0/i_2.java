// Stands in for Play Billing's ProductDetails, read from the store's JSON.
package O0;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class i_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List h;
    public final g oneTimeOffer;

    public i_2(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = this.b.optString("productId");
        this.d = this.b.optString("type");
        if (this.c.isEmpty() || this.d.isEmpty()) {
            throw new IllegalArgumentException("Product id and type must be provided.");
        }
        this.f = this.b.optString("skuDetailsToken");
        this.g = this.b.optString("serializedDocid");
        JSONObject offer = this.b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = offer == null ? null : new g(offer);
        JSONArray offers = this.b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.h = null;
        } else {
            this.h = new ArrayList();
            for (int index = 0; index < offers.length(); index++) {
                this.h.add(new h_2(offers.getJSONObject(index)));
            }
        }
    }

    public final g a() {
        return this.oneTimeOffer;
    }
}
