// Stands in for Play Billing's Purchase: the store's JSON and its signature.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /**
     * The productIds array, else the single productId.
     */
    public final ArrayList<String> a() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = this.c.optJSONArray("productIds");
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                ids.add(array.optString(index));
            }
        } else if (this.c.has("productId")) {
            ids.add(this.c.optString("productId"));
        }
        return ids;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Purchase && this.a.equals(((Purchase) other).a) && this.b.equals(((Purchase) other).b);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
