// Stands in for androidx.core.view.WindowInsetsControllerCompat's Impl26.
package M;

import android.view.Window;

public class w0_2 extends v0 {
    public w0_2(Window window, m2.e_2 keyboardController) {
        super(window, keyboardController);
    }
}
