package M;

import android.view.WindowInsetsController;

public final class x0_2 {
    /** Hidden system bars come back for a while on a swipe. */
    public static void t(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
