/*
 * Wraps the main activity for sound playback and billing callbacks; onBillingUnavailable posts an
 * IndexedRunnable with code 2 to the UI thread unless the activity is finishing.
 */
package app.bridge;

import tasks.IndexedRunnable;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onBillingUnavailable() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.isFinishing()) {
            return;
        }
        mainActivity.runOnUiThread(new IndexedRunnable(2, this));
    }
}
