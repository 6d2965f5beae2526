/*
 * A page change callback whose behavior is fixed by kind, with target holding either the
 * MainActivity or a list of callbacks. Kind 0 marks one of three onboarding indicator images as
 * selected for the new page. Kind 1 stops the activity's media player while pages scroll and
 * records the selected weapon. Kind 2 forwards each event in order to the callbacks in its list.
 * Events a kind does not handle are ignored.
 */
package app.bridge;

import android.media.MediaPlayer;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import pager.PageChangeCallback;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import tabs.DialogBinding;

// Kind 0 and 1 react on the activity, kind 2 forwards every event to a list of callbacks.
public final class MultiCallbackDispatcher extends PageChangeCallback {
    /**
     * Fixed at construction: the activity constructor stores the given value, and the no-argument
     * one always stores 2.
     */
    public final int kind;
    /**
     * A MainActivity for kinds 0 and 1, or an ArrayList of PageChangeCallback for kind 2; each
     * branch casts it to what its kind expects.
     */
    public final Object target;

    public MultiCallbackDispatcher(MainActivity mainActivity, int kind) {
        super();
        this.kind = kind;
        this.target = mainActivity;
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (this.kind) {
            case 2:
                try {
                    // If the callback list changes during the loop, the iterator throws
                    // ConcurrentModificationException, which is rethrown as IllegalStateException.
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                int defaultIndex = MainActivity.defaultIndex;
                MediaPlayer mediaPlayer = ((MainActivity) obj).player;
                try {
                    // Only a playing player is stopped and reset, so any scroll movement cuts the
                    // current sound. Any exception from the player is caught and ignored, so the
                    // scroll event carries on.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onPageScrolled(position, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                ((ImageView) ((DialogBinding) mainActivity.binding.onboardingLayout).fourthImage).setSelected(position == 0);
                ((ImageView) ((DialogBinding) mainActivity.binding.onboardingLayout).firstImage).setSelected(position == 1);
                ((ImageView) ((DialogBinding) mainActivity.binding.onboardingLayout).secondImage).setSelected(position == 2);
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.target;
                mainActivity2.weaponPosition = position;
                // The position indexes pagerAdapter.items, so it must lie within that list; the
                // item found there is passed to updateSelection.
                mainActivity2.updateSelection((FavoriteItem) mainActivity2.pagerAdapter.items.get(position));
                return;
            default:
                try {
                    for (PageChangeCallback callback : (ArrayList<PageChangeCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    public MultiCallbackDispatcher() {
        super();
        this.kind = 2;
        // Starts empty with an initial capacity of three; the list grows if more callbacks are
        // added.
        this.target = new ArrayList(3);
    }
}
