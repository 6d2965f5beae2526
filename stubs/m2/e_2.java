// Stands in for a merged library class with several roles chosen by kind (13: the lock object of ConsentState.instance; a view: the keyboard controller).
package m2;

import android.view.View;

public final class e_2 {
    public e_2(int kind) {
    }

    /** SoftwareKeyboardControllerCompat role. */
    public e_2(View view) {
    }
}
