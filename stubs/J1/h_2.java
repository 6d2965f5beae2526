// Stands in for Play Billing's consume (kind 1) and product-details (kind 2) requests to the billing service.
package J1;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import O0.b_2;
import O0.q_2;
import app.ads.PurchaseCallback;

public final class h_2 implements Callable {
    public final b_2 client;
    public final Object listener;
    public final int kind;

    public h_2(b_2 client, Object params, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * No service answers, so the listener hears that the connection is gone.
     */
    @Override
    public final Object call() {
        if (this.kind == 1) {
            this.client.c().post(() -> ((PurchaseCallback) this.listener).onResult(q_2.i));
        } else {
            this.client.c().post(() -> ((O.ResponseListener) this.listener).onProductDetailsResponse(q_2.i, new ArrayList()));
        }
        return null;
    }
}
