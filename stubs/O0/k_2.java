// Stands in for Play Billing's getBuyIntent request (with extra params) to the billing service.
package O0;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class k_2 implements Callable {
    public final b_2 client;

    public k_2(b_2 client, int apiVersion, String productId, String productType, d params, Bundle extras) {
        this.client = client;
    }

    /**
     * The answer is the service's Bundle; without a service the request fails.
     */
    @Override
    public final Object call() {
        if (!(this.client.g instanceof Bundle)) {
            throw new IllegalStateException("Billing service is not connected.");
        }
        return this.client.g;
    }
}
