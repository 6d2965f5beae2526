/*
 * Drives MainActivity under Robolectric to check banner placement, retries after load errors,
 * interstitial timing and the rewarded reload. Each test sets the MobileAds result fields,
 * launches the activity and reads the AdController held by its ad manager. The test then triggers
 * ad callbacks by hand. The main looper only runs posted and delayed work when idle or idleFor
 * advances it, so retry delays can be stepped through to the millisecond.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bridge.FavoriteItem;
import app.bridge.PageSelectRunnable;
import app.bridge.WeaponViewHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import consent.ConsentInformation;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import prefs.FavoritesStore;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

import threading.ThreadPoster;

import views.PagerBinding;
import ru.quavilio.rifles_guns_shoot_sounds.R;

@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private AdController ads;

    @Before
    @After
    public void freshState() {
        ConsentInformation.resetForTest();
        ConsentState.instance = null;
        MobileAds.resetForTest();
        FavoritesStore.instance = null;
        // Every media source reports a 100 ms duration with no preparation delay, so weapon sounds
        // can be prepared in tests.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private void launch() {
        // setup runs create, start and resume. The idle after it lets the consent answer and the
        // ad loads posted to the main looper finish before any field is read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        activity = controller.get();
        ads = activity.adManager.manager;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Selects a page the way the app does, by running PageSelectRunnable, then returns the holder
     * the pager reports as current. The weapon screen's PagerBinding keeps the ViewPager2 in its
     * fifth field.
     */
    private WeaponViewHolder openPage(int position) {
        new PageSelectRunnable(activity, position, 0).run();
        idle();
        return (WeaponViewHolder) ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth).current;
    }

    // The page's menu button, then the reload row of its dialog.
    private static void askReload(WeaponViewHolder page) {
        page.binding.menuButton.performClick();
        // Depends on the page's menu dialog being the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.reload_row).performClick();
    }

    // A loaded banner sits alone in the container, which is hidden on onboarding and
    // donations; pause and resume reach the banner.
    @Test
    public void bannerInItsContainer() {
        MobileAds.bannerResult = MobileAds.FILL;
        launch();
        LinearLayout container = (LinearLayout) activity.binding.adContainer;
        assertEquals(1, container.getChildCount());
        assertSame(ads.bannerView, container.getChildAt(0));
        // Running the banner retry again must not add a second view, so the container still has
        // exactly one child.
        ads.bannerRetry.run();
        idle();
        assertEquals(1, container.getChildCount());

        assertEquals(View.GONE, container.getVisibility());
        // Screen 2 is the menu, where the container becomes visible.
        activity.showScreen(2);
        assertEquals(View.VISIBLE, container.getVisibility());
        activity.showDonationScreen(false);
        assertEquals(View.GONE, container.getVisibility());

        // The activity's lifecycle calls must reach the banner's paused flag.
        controller.pause();
        assertTrue(ads.bannerView.paused);
        controller.resume();
        assertFalse(ads.bannerView.paused);
    }

    // Only network errors (code 2) are retried, each format 10 s after the failure; no fill is not.
    @Test
    public void networkErrorsRetryAfterTenSeconds() {
        // Result 2 makes all three formats fail with a network error at launch.
        MobileAds.bannerResult = MobileAds.interstitialResult = MobileAds.rewardedResult = 2;
        launch();
        // At 9999 ms no retry has fired, so each format still counts one load.
        idleFor(9999);
        assertEquals(1, MobileAds.bannerLoads);
        assertEquals(1, MobileAds.interstitialLoads);
        assertEquals(1, MobileAds.rewardedLoads);

        // The retries now fail with code 3, which is not retried. At the 10000 ms mark each format
        // loads a second time.
        MobileAds.bannerResult = MobileAds.interstitialResult = MobileAds.rewardedResult = 3;
        idleFor(1);
        assertEquals(2, MobileAds.bannerLoads);
        assertEquals(2, MobileAds.interstitialLoads);
        assertEquals(2, MobileAds.rewardedLoads);
        // A further minute adds no loads: 3 formats times 2 loads gives 6.
        idleFor(60000);
        assertEquals(6, MobileAds.bannerLoads + MobileAds.interstitialLoads + MobileAds.rewardedLoads);
    }

    // Leaving the donation screen (opened from onboarding with ads on back) shows the loaded
    // interstitial; the way back to the menu runs when it is dismissed.
    @Test
    public void interstitialBeforeLeavingDonations() {
        MobileAds.interstitialResult = MobileAds.FILL;
        launch();
        InterstitialAd ad = ads.interstitialAd;
        assertNotNull(ad);
        // The first back from onboarding moves to the donation screen (5) with no ad.
        activity.handleBack();
        assertEquals(5, activity.currentScreen);

        // The second back shows the interstitial, and the screen stays at 5 until dismissal.
        activity.handleBack();
        assertEquals(1, ad.shows);
        assertEquals(5, activity.currentScreen);
        // Dismissal runs the stored navigation to screen 2 and drops the used ad, so it cannot be
        // shown twice.
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertEquals(2, activity.currentScreen);
        assertNull(ads.interstitialAd);
    }

    // An interstitial that fails to show still opens the tapped weapon.
    @Test
    public void interstitialShowFailureStillRunsTheTap() {
        MobileAds.interstitialResult = MobileAds.FILL;
        launch();
        activity.showScreen(1);
        // The list screen's ThreadPoster binding keeps the RecyclerView in its second field. The
        // row at index 3 is the one tapped.
        RecyclerView list = (RecyclerView) ((ThreadPoster) activity.binding.listLayout).second;
        InterstitialAd ad = ads.interstitialAd;
        list.rows.getChildAt(3).performClick();
        // A failed show must act like a dismissal. After idle the pager is on weapon 3 and no
        // dismissal action is left pending.
        ad.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "Not shown.", "test"));
        idle();
        assertEquals(3, activity.currentScreen);
        assertEquals(3, activity.weaponPosition);
        assertNull(activity.adManager.onDismissed);
    }

    // After one shown interstitial, a list tap opens the pager at once even with an ad loaded, and
    // the flag survives recreation.
    @Test
    public void interstitialAtMostOncePerActivityState() {
        MobileAds.interstitialResult = MobileAds.FILL;
        launch();
        activity.showScreen(1);
        RecyclerView list = (RecyclerView) ((ThreadPoster) activity.binding.listLayout).second;
        InterstitialAd first = ads.interstitialAd;
        // The first tap shows the ad and keeps the list screen (1) until dismissal.
        list.rows.getChildAt(2).performClick();
        assertEquals(1, first.shows);
        assertEquals(1, activity.currentScreen);
        first.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        idle();
        assertEquals(3, activity.currentScreen);
        assertEquals(2, activity.weaponPosition);

        // A fresh ad is loaded first, so shows staying at 0 proves the cooldown skipped it, not a
        // missing ad.
        ads.loadInterstitial();
        idle();
        InterstitialAd second = ads.interstitialAd;
        activity.showScreen(1);
        list.rows.getChildAt(4).performClick();
        idle();
        assertEquals(0, second.shows);
        assertEquals(4, activity.weaponPosition);

        // recreate builds a new activity from saved state, and its ad manager must read the
        // cooldown flag back.
        controller.recreate();
        assertTrue(controller.get().adManager.cooldown);
    }

    // The reload row shows the rewarded ad. Closed without the reward: no reload, and a new ad
    // is asked for 100 ms later. Earned and resumed before the dismissal arrives: the reload runs
    // on resume, and not again on dismissal.
    @Test
    public void reloadNeedsTheRewardAndRunsOnce() {
        MobileAds.rewardedResult = MobileAds.FILL;
        launch();
        FavoriteItem weapon = (FavoriteItem) activity.pagerAdapter.items.get(0);
        WeaponViewHolder page = openPage(0);
        // magazine holds weapon 0's full count. One shot leaves magazine - 1.
        int magazine = weapon.ammo;
        page.binding.fireButton.performClick();

        RewardedAd unrewarded = ads.rewardedAd;
        askReload(page);
        // The dismissal arrives without the reward listener having fired, so ammo must stay at
        // magazine - 1.
        unrewarded.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        // The 99 ms idle keeps rewarded loads at 1. The extra 1 ms reaches the 100 ms delay and
        // asks for a new ad.
        idleFor(99);
        assertEquals(magazine - 1, weapon.ammo);
        assertEquals(1, MobileAds.rewardedLoads);
        idleFor(1);
        assertEquals(2, MobileAds.rewardedLoads);

        RewardedAd rewarded = ads.rewardedAd;
        askReload(page);
        // The reward comes before dismissal. The pause and resume run the reload, refilling ammo
        // to magazine.
        rewarded.rewardListener.onUserEarnedReward(new RewardItem() {
        });
        controller.pause().resume();
        idle();
        assertEquals(magazine, weapon.ammo);
        // A shot after the reload, then the late dismissal, must leave magazine - 1. This proves
        // the dismissal does not reload a second time.
        page.binding.fireButton.performClick();
        rewarded.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        idle();
        assertEquals(magazine - 1, weapon.ammo);
    }
}
