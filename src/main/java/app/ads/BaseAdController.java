/*
 * Holds the state shared by the ad controller and its callbacks: per-format loading and pending
 * flags, a main-looper handler, and four AdTask instances. The tasks are built once, so the same
 * runnable can be posted again for each retry.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public abstract class BaseAdController {
    public final AdTask bannerRetry;
    public boolean bannerLoading;
    public ConsentState consent;
    public final Handler handler;
    public final AtomicBoolean initialized;
    public boolean interstitialLoading;
    public final AdTask interstitialRetry;
    public final AdTask readyTask;
    /**
     * Weak, so this reference alone does not keep the activity reachable.
     */
    public WeakReference activityRef;
    /**
     * When initialization completes, InitListener loads each pending format and clears its flag.
     */
    public boolean pendingBanner;
    public boolean pendingInterstitial;
    public boolean pendingRewarded;
    public final AdTask rewardedRetry;
    public boolean rewardedLoading;
    public boolean rewardEarned;
    public final AtomicBoolean started;

    public BaseAdController(MainActivity activity, ConsentState consentState) {
        this.consent = consentState;
        // Main looper, so delayed retries and readyTask run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.activityRef = new WeakReference(activity);
        this.started = new AtomicBoolean(false);
        this.initialized = new AtomicBoolean(false);
        this.bannerRetry = new AdTask(this, 0);
        this.interstitialRetry = new AdTask(this, 1);
        this.rewardedRetry = new AdTask(this, 2);
        this.readyTask = new AdTask(this, 3);
    }

    public abstract void onInitialized();
}
