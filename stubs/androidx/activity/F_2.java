// Stands in for androidx.activity.OnBackPressedDispatcher.
package androidx.activity;

import java.util.ArrayList;

import app.bridge.BackCallback;

public final class F_2 {
    public final Runnable fallback;
    public final ArrayList<BackCallback> callbacks = new ArrayList<>();

    public F_2(Runnable fallback) {
        this.fallback = fallback;
    }

    /** addCallback. */
    public final void b(BackCallback callback) {
        callbacks.add(callback);
    }

    /** The newest enabled callback handles back; without one the fallback runs. */
    public final void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
