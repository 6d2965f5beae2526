/*
 * Two-step jump to a weapon page: code 0 switches to the pager screen, stores the position and
 * posts code 1 to the pager view, and code 1 selects that page and reports its weapon to the
 * activity. Both steps do nothing once the activity is finishing.
 */
package app.bridge;

import androidx.viewpager2.widget.ViewPager2;

import views.PagerBinding;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class PageSelectRunnable implements Runnable {
    public final int requestCode;
    public final MainActivity activity;
    public final int page;

    public PageSelectRunnable(MainActivity activity, int page, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void run() {
        int position = this.page;
        MainActivity activity = this.activity;
        switch (requestCode) {
            case 0:
                if (!activity.isFinishing()) {
                    activity.showScreen(3);
                    // Set before the post, so the stored position already matches when the pager
                    // shows.
                    activity.weaponPosition = position;

                    // Selects the page once the pager screen is shown.
                    ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth)
                            .post(new PageSelectRunnable(activity, position, 1));
                }
                break;

            default:
                if (!activity.isFinishing()) {
                    ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth).setCurrentItem(position);
                    activity.updateSelection((FavoriteItem) activity.pagerAdapter.items.get(position));
                }
        }
    }
}
