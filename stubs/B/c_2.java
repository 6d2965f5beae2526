// Stands in for Play Billing's request timeouts: acknowledge (kind 15), product details (kind 13) and consume.
package B;

import java.util.ArrayList;

import O0.b_2;
import O0.f_2;
import O0.q_2;
import app.ads.PurchaseCallback;

public final class c_2 implements Runnable {
    public final int kind;
    public final Object listener;

    public c_2(int kind, b_2 client, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public c_2(b_2 client, Object consumeListener, f_2 params) {
        this.kind = 0;
        this.listener = consumeListener;
    }

    @Override
    public final void run() {
        if (this.kind == 15) {
            ((M.InsetsAckListener) this.listener).onAcknowledgePurchaseResponse(q_2.j);
        } else if (this.kind == 13) {
            ((O.ResponseListener) this.listener).onProductDetailsResponse(q_2.j, new ArrayList());
        } else {
            ((PurchaseCallback) this.listener).onResult(q_2.j);
        }
    }
}
