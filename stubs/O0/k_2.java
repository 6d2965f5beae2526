// Stands in for Play Billing's getBuyIntent request (with extra params) to the billing service.
package O0;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class k_2 implements Callable {
    public final b_2 client;

    public k_2(b_2 client, int apiVersion, String productId, String productType, d params, Bundle extras) {
        this.client = client;
    }

    @Override
    public final Object call() {
        return this.client.buyIntentAnswer();
    }
}
