// Stands in for androidx.core.view.WindowInsetsControllerCompat's Impl35.
package M;

import android.view.Window;

public class z0_2 extends y0_2 {
    public z0_2(Window window, m2.e_2 keyboardController) {
        super(window, keyboardController);
    }
}
