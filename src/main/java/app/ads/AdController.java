/*
 * Loads banner, interstitial and rewarded ads for MainActivity. Each load first checks the
 * ads-removed preference, then the initialized flag, then the live activity and that format's
 * loading flag. onInitialized starts the SDK once. A loaded full-screen ad stays in its field and
 * blocks new loads of that format until resetInterstitial or resetRewarded clears it. The banner
 * view is built once, reused for later loads and released by destroyBanner.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;

import prefs.FavoritesStore;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

/**
 * Loads the three ad formats once the SDK is initialized; loads asked for before that are only
 * marked pending and replayed by InitListener. Posted tasks and SDK callbacks may arrive after
 * onDestroy nulled activityRef, so every entry point checks it.
 */
public final class AdController extends BaseAdController {
    // Google's published sample ad units: the app names none of its own.
    public static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String REWARDED_ID = "ca-app-pub-3940256099942544/5224354917";

    public AdView bannerView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public final ConsentState consentInfo;

    /**
     * Uses the shared ConsentState.instance and creates it from this activity only when none
     * exists yet. The second read inside the lock keeps two constructors that race from creating
     * two instances.
     */
    public AdController(MainActivity activity, ConsentState consentState) {
        super(activity, consentState);
        ConsentState state = ConsentState.instance;
        if (state == null) {
            synchronized (ConsentState.instanceLock) {
                state = ConsentState.instance;
                if (state == null) {
                    state = new ConsentState(activity);
                    ConsentState.instance = state;
                }
            }
        }
        this.consentInfo = state;
    }

    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Null when the reference is unset or the activity is gone, and every caller returns on null.
     */
    private Activity activity() {
        WeakReference ref = this.activityRef;
        return ref == null ? null : (Activity) ref.get();
    }

    public void start() {
        this.handler.post(this.readyTask);
    }

    @Override
    public void onInitialized() {
        // The order of the two checks matters. With no activity the method returns before
        // getAndSet, so started stays false and a later call can still initialize. With an
        // activity, only the first call gets past.
        Activity activity = activity();
        if (activity == null || this.started.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(activity, new InitListener(this));
    }

    public void loadBanner() {
        // Checked before the initialized flag, so removed ads never leave a pending load behind to
        // replay.
        if (FavoritesStore.getInstance().adsRemoved) {
            return;
        }
        if (!this.initialized.get()) {
            this.pendingBanner = true;
            return;
        }
        Activity activity = activity();
        // A second call during a load does nothing, and destroyBanner clears the flag.
        if (activity == null || this.bannerLoading) {
            return;
        }
        // The view is built once and kept, so later calls only load a new request into it.
        if (this.bannerView == null) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(BANNER_ID);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new BannerAdListener(this));
            this.bannerView = adView;
        }
        // Shown by BannerAdListener once it has loaded.
        this.bannerView.loadAd(createAdRequest());
        this.bannerLoading = true;
    }

    public void loadInterstitial() {
        if (FavoritesStore.getInstance().adsRemoved) {
            return;
        }
        if (!this.initialized.get()) {
            this.pendingInterstitial = true;
            return;
        }
        Activity activity = activity();
        // A held ad counts as loaded: nothing loads until resetInterstitial nulls it. The loading
        // flag is set before the request, so a call made during it is ignored.
        if (activity == null || this.interstitialLoading || this.interstitialAd != null) {
            return;
        }
        this.interstitialLoading = true;
        InterstitialAd.load(activity, INTERSTITIAL_ID, createAdRequest(), new InterstitialLoadCallback(this));
    }

    public void loadRewarded() {
        if (FavoritesStore.getInstance().adsRemoved) {
            return;
        }
        if (!this.initialized.get()) {
            this.pendingRewarded = true;
            return;
        }
        Activity activity = activity();
        // Same rule as the interstitial, with resetRewarded releasing the held ad.
        if (activity == null || this.rewardedLoading || this.rewardedAd != null) {
            return;
        }
        this.rewardedLoading = true;
        RewardedAd.load(activity, REWARDED_ID, createAdRequest(), new RewardedLoadCallback(this));
    }

    public void resetInterstitial() {
        this.interstitialAd = null;
    }

    public void resetRewarded() {
        this.rewardedAd = null;
    }

    /**
     * Needs no activity: onDestroy nulls activityRef before calling it. Callers empty the container.
     */
    public void destroyBanner() {
        // Keeps a queued banner retry from running after the view is destroyed.
        this.handler.removeCallbacks(this.bannerRetry);
        AdView adView = this.bannerView;
        if (adView != null) {
            adView.destroy();
            this.bannerView = null;
        }
        // Cleared so that a later loadBanner can build and load a new view.
        this.bannerLoading = false;
    }
}
