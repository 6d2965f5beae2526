// Stands in for androidx.core.view.WindowInsetsControllerCompat's Impl30: J goes through the insets controller.
package M;

import android.view.Window;
import android.view.WindowInsetsController;

public class y0_2 extends v0 {
    public y0_2(Window window, m2.e_2 keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public void J(boolean light) {
        window.getInsetsController().setSystemBarsAppearance(
                light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
