// Stands in for androidx.appcompat.app.AppCompatActivity (with its ComponentActivity chain): saved-state registry and the back dispatcher.
package f;

import android.app.Activity;

import androidx.activity.F_2;

public class h_2 extends Activity {
    /** SavedStateRegistryController; o is its l.s_2 registry. */
    public static final class SavedStateController {
        public final Object o = new l.s_2();
    }

    public final SavedStateController p = new SavedStateController();
    public F_2 backDispatcher;

    /** addOnContextAvailableListener (the listener does nothing here, so it is not kept). */
    public final void h(g listener) {
    }

    /** getOnBackPressedDispatcher: one per activity, falling back to the platform back. */
    public final F_2 i() {
        if (backDispatcher == null) {
            backDispatcher = new F_2(new Runnable() {
                @Override
                public void run() {
                    h_2.super.onBackPressed();
                }
            });
        }
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        i().onBackPressed();
    }
}
