// Stands in for Play Billing's acknowledgePurchase request to the billing service.
package O0;

import java.util.concurrent.Callable;

import M.InsetsAckListener;

public final class t_2 implements Callable {
    public final b_2 client;
    public final InsetsAckListener listener;

    public t_2(b_2 client, a_2 params, InsetsAckListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * No service answers, so the listener hears that the connection is gone.
     */
    @Override
    public final Object call() {
        this.client.c().post(() -> this.listener.onAcknowledgePurchaseResponse(q_2.i));
        return null;
    }
}
