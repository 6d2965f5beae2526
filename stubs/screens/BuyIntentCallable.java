// Stands in for Play Billing's plain getBuyIntent request to the billing service.
package screens;

import java.util.concurrent.Callable;

import O0.b_2;

public final class BuyIntentCallable implements Callable {
    public final b_2 client;

    public BuyIntentCallable(b_2 client, String productId, String productType, int apiVersion) {
        this.client = client;
    }

    @Override
    public final Object call() {
        return this.client.buyIntentAnswer();
    }
}
