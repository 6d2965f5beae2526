// Stands in for the Play Billing client (BillingClientImpl): with no Play Store it never connects, so setup answers "billing unavailable".
package O0;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.billing.BillingManager;
import app.bridge.DelegatingAdapter;

public final class b_2 {
    /**
     * 0 disconnected, 1 connecting, 2 ready, 3 closed.
     */
    public int a;
    public String b = "7.1.1";
    public final Handler c;
    public s_2 d;
    public final Context e;
    /**
     * The connected service. This stand-in has none; a test may place the Bundle that the service
     * answers to a buy-intent request here.
     */
    public Object g;

    /** The service's answer to a buy-intent request; without a service the request fails. */
    public final Object buyIntentAnswer() {
        if (!(this.g instanceof Bundle)) {
            throw new IllegalStateException("Billing service is not connected.");
        }
        return this.g;
    }
    public n_2 h;
    // Feature flags reported by the service; all off without one.
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean u;
    public ExecutorService v;

    public b_2(m2.e_2 pendingPurchasesParams, Context context, BillingManager listener) {
        this.c = new Handler(Looper.getMainLooper());
        this.e = context.getApplicationContext();
        this.d = new s_2(this.e, listener);
    }

    public final boolean a() {
        return this.a == 2 && this.g != null && this.h != null;
    }

    /**
     * No billing service can be bound, so the setup ends at once with code 3 (BILLING_UNAVAILABLE).
     */
    public final void b(DelegatingAdapter listener) {
        if (a()) {
            listener.handleStatus(q_2.a);
            return;
        }
        if (this.a == 3) {
            listener.handleStatus(q_2.i);
            return;
        }
        this.a = 0;
        listener.handleStatus(q_2.a("Billing service unavailable on device.", 3));
    }

    public final Handler c() {
        return this.c;
    }

    /**
     * Reports a launch result to the purchases listener on the main thread, without purchases.
     */
    public final void d(e_2 result) {
        this.c.post(() -> ((BillingManager) this.d.o).onPurchasesUpdated(result, null));
    }

    public final e_2 e() {
        return (this.a == 0 || this.a == 3) ? q_2.i : q_2.a("Internal error.", 6);
    }

    /**
     * Runs task on the client's executor. When onTimeout is given it runs on handler if the task
     * is not done after timeoutMs. Null when the task cannot be submitted.
     */
    public final Future f(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            if (this.v == null) {
                this.v = Executors.newSingleThreadExecutor();
            }
            Future future = this.v.submit(task);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeoutMs);
            }
            return future;
        } catch (Exception ex) {
            return null;
        }
    }

    // Billing log records; this stand-in drops them.
    public final void g(Object record) {
    }

    public final void h(Object record) {
    }
}
