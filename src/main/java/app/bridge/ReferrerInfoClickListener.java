/*
 * Counts clicks on a view. On the fifth click it shows a dialog with the referrer URL, click time,
 * install time and instant experience flag read from the FavoritesStore preferences, then starts
 * counting again.
 */
package app.bridge;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import alert.DialogParams;
import dialog.DialogBuilder;
import prefs.FavoritesStore;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

// Shows the stored install referrer data after five clicks.
public final class ReferrerInfoClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Clicks since the last dialog; it is reset to 0 right after a dialog is shown, so every fifth
     * click opens one.
     */
    public int clickCount;

    public ReferrerInfoClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.clickCount = 0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int count = this.clickCount + 1;
        this.clickCount = count;
        if (count >= 5) {
            int defaultIndex = MainActivity.defaultIndex;
            final MainActivity mainActivity = this.activity;
            DialogBuilder builder = new DialogBuilder(mainActivity);
            // Missing keys fall back to defaults: an empty URL, times of 0 and false.
            String referrerUrl = FavoritesStore.getInstance().prefs.getString("PREF_REFERRER_URL", "");
            long clickTime = FavoritesStore.getInstance().prefs.getLong("PREF_REFERRER_CLICK_TIME", 0L);
            // The stored time is multiplied by 1000 because Date takes milliseconds, so it is
            // treated as seconds; a stored 90 becomes 90000 ms.
            String clickTimeText = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(clickTime * 1000));
            long installTime = FavoritesStore.getInstance().prefs.getLong("PREF_REFERRER_INSTALL_TIME", 0L);
            String installTimeText = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(installTime * 1000));
            boolean instantLaunched = FavoritesStore.getInstance().prefs.getBoolean("PREF_REFERRER_INSTANT_EXPERIENCE_LAUNCHED", false);
            DialogParams params = (DialogParams) builder.params;
            params.message = "Referrer url: " + referrerUrl + "\n\nClick time: " + clickTimeText + "\n\nInstall time: " + installTimeText + "\n\nInstant experience launched: " + instantLaunched;
            // The OK button gets a DismissClickListener as its positive action.
            DismissClickListener dismissClickListener = new DismissClickListener();
            params.positiveText = "OK";
            params.positiveListener = dismissClickListener;
            builder.create().show();
            this.clickCount = 0;
        }
    }
}
