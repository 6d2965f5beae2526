// Stands in for Play Billing's plain getBuyIntent request to the billing service.
package screens;

import android.os.Bundle;

import java.util.concurrent.Callable;

import O0.b_2;

public final class BuyIntentCallable implements Callable {
    public final b_2 client;

    public BuyIntentCallable(b_2 client, String productId, String productType, int apiVersion) {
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
