package M;

import android.graphics.Insets;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

/**
 * Kind 3: the decor view's insets listener; pads the view by the visible system bars.
 * Kind 4: the acknowledge listener of a purchase; it only logs.
 */
public final class InsetsAckListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsAckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /** Kind 4. */
    public final void onAcknowledgePurchaseResponse(O0.e_2 result) {
        Log.i("BillingManager", "Acknowledge result: " + result.b);
    }
}
