// Stands in for androidx.core.view.WindowInsetsControllerCompat's Impl23: J sets light status bars.
package M;

import android.view.View;
import android.view.Window;

public class v0 {
    public final Window window;
    public final m2.e_2 keyboardController;

    public v0(Window window, m2.e_2 keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    /** setAppearanceLightStatusBars. */
    public void J(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
