/*
 * Activity runnable with two codes: code 0 restores the weapon pager to the stored weaponPosition
 * and reports that weapon, and any other code shows the screen saved in adsDisablingScreen and
 * then resets it to 2. Both do nothing while the activity is finishing.
 */
package app.bridge;

import androidx.viewpager2.widget.ViewPager2;

import bridge.WeaponAdapter;
import views.PagerBinding;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class PagerRunnable implements Runnable {
    public final int requestCode;
    public final MainActivity activity;

    public PagerRunnable(MainActivity activity, int i) {
        this.requestCode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        switch (requestCode) {
            case 0:
                if (!activity.isFinishing()) {
                    ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth)
                            .setCurrentItem(activity.weaponPosition);
                    WeaponAdapter adapter = activity.pagerAdapter;
                    int position = activity.weaponPosition;
                    activity.updateSelection((FavoriteItem) adapter.items.get(position));
                }
                break;

            default:
                if (!activity.isFinishing()) {
                    int i = activity.adsDisablingScreen;

                    // Screen 6 is never shown here; it becomes screen 2. Example: a saved 4 shows
                    // screen 4, a saved 6 shows screen 2, and either way the field ends at 2.
                    if (i == 6) {
                        activity.showScreen(2);
                    } else {
                        activity.showScreen(i);
                    }

                    activity.adsDisablingScreen = 2;
                }
        }
    }
}
