package M;

import android.view.WindowInsetsController;

public final class SystemBarsBehavior {
    /** Hidden system bars come back for a while on a swipe. */
    public static void showTransientBarsBySwipe(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
