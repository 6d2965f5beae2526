package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import consent.ConsentInformation;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import prefs.FavoritesStore;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    @Before
    @After
    public void freshState() {
        ConsentInformation.resetForTest();
        ConsentState.instance = null;
        MobileAds.resetForTest();
        FavoritesStore.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Loads asked for in onCreate wait for the consent answer; once ads may be requested the
    // SDK is initialized and each queued load goes out once.
    @Test
    public void consentThenQueuedLoadsReplayOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        AdController ads = controller.get().adManager.manager;
        assertEquals(0, MobileAds.initializeCalls);
        assertEquals(0, MobileAds.bannerLoads + MobileAds.interstitialLoads + MobileAds.rewardedLoads);
        assertTrue(ads.pendingBanner && ads.pendingInterstitial && ads.pendingRewarded);

        idle();
        assertTrue(ads.initialized.get());
        assertEquals(1, MobileAds.initializeCalls);
        assertEquals(1, MobileAds.bannerLoads);
        assertEquals(1, MobileAds.interstitialLoads);
        assertEquals(1, MobileAds.rewardedLoads);
        assertFalse(ads.pendingBanner || ads.pendingInterstitial || ads.pendingRewarded);
    }

    // Without consent (required but not given, or an update that fails with nothing stored) no
    // ad request ever goes out.
    @Test
    public void noAdRequestWithoutConsent() {
        ConsentInformation.testOutcome = ConsentInformation.REQUIRED;
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        ConsentInformation.resetForTest();
        ConsentState.instance = null;
        ConsentInformation.testOutcome = ConsentInformation.UPDATE_FAILS;
        AdController ads = Robolectric.buildActivity(MainActivity.class).setup().get().adManager.manager;
        idle();

        assertFalse(ads.initialized.get());
        assertEquals(0, MobileAds.initializeCalls);
        assertEquals(0, MobileAds.bannerLoads + MobileAds.interstitialLoads + MobileAds.rewardedLoads);
    }

    // With consent already known (a recreated activity), both the direct start and the consent
    // update's gate reach onInitialized: the SDK is still initialized once, and a repeated init
    // answer does not replay the loads again.
    @Test
    public void recreatedActivityInitializesAndLoadsOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.recreate();
        idle();
        AdController ads = controller.get().adManager.manager;
        assertEquals(2, MobileAds.initializeCalls);
        assertEquals(2, MobileAds.interstitialLoads);

        new InitListener(ads).onInitializationComplete(null);
        idle();
        assertEquals(2, MobileAds.bannerLoads);
        assertEquals(2, MobileAds.interstitialLoads);
        assertEquals(2, MobileAds.rewardedLoads);
    }

    // onDestroy removes the retries, clears the flags, destroys the banner and empties the
    // container.
    @Test
    public void teardownOnDestroy() {
        MobileAds.bannerResult = MobileAds.FILL;
        MobileAds.interstitialResult = 2;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        AdController ads = activity.adManager.manager;
        AdView banner = ads.bannerView;
        LinearLayout container = (LinearLayout) activity.binding.adContainer;
        assertEquals(1, container.getChildCount());
        ads.rewardEarned = true;

        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
        assertNull(ads.bannerView);
        assertEquals(0, container.getChildCount());
        assertNull(ads.consent);
        assertNull(ads.activityRef);
        assertFalse(ads.rewardEarned || ads.bannerLoading || ads.interstitialLoading || ads.rewardedLoading);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(1, MobileAds.interstitialLoads);
    }

    // Work that arrives after onDestroy (a consent answer and the start it leads to, the rewarded
    // reload after a late dismissal) finds no activity and does nothing.
    @Test
    public void workAfterDestroyIsHarmless() {
        ActivityController<MainActivity> pending = Robolectric.buildActivity(MainActivity.class).create();
        pending.destroy();
        idle();
        assertEquals(0, MobileAds.initializeCalls);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        AdController ads = controller.get().adManager.manager;
        controller.pause().stop().destroy();
        new FullScreenCallback(ads, 1).onAdDismissedFullScreenContent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, MobileAds.initializeCalls);
        assertEquals(1, MobileAds.rewardedLoads);
    }
}
