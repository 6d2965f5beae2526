/*
 * Connects the activity to the ad controller. The constructor starts a consent update and, if
 * consent already permits ad requests, initializes ads right away. showInterstitial decides
 * whether to show a full-screen ad before running the caller's continuation. The callback classes
 * reach this helper by casting consent.consentInformation back to AdHelper, then read and clear
 * onDismissed and rewardAction and set cooldown.
 */
package app.ads;

import actions.DismissAction;

import consent.ConsentInformation;
import consent.ConsentRequestTask;
import consent.ConsentRequester;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.play_billing.z_2;

import prefs.FavoritesStore;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

import wrappers.ViewHolderWrapper;

public final class AdHelper {
    public final AdController manager;
    public DismissAction rewardAction;
    /**
     * Set after an interstitial is dismissed; while true, showInterstitial runs the continuation
     * at once without showing an ad.
     */
    public boolean cooldown;
    public Runnable onDismissed;

    public AdHelper(MainActivity activity, ViewHolderWrapper viewHolderWrapper) {
        this.host = viewHolderWrapper;
        // Wraps this helper, so callbacks that hold the controller's consent object can cast back
        // to it.
        ConsentState consentState = new ConsentState(this);
        this.manager = new AdController(activity, consentState);
        ConsentState consentState0 = this.manager.consentInfo;
        RewardListener rewardListener = new RewardListener(this.manager);
        ConsentState consentState2 = consentState0;
        consentrequest.Lock lock = new consentrequest.Lock();
        ConsentInformation consentInformation = (ConsentInformation) consentState2.consentInformation;
        ConsentCallback consentCallback = new ConsentCallback(consentState2, activity, rewardListener, 0);
        ConsentCallback consentCallback0 = consentCallback;
        PurchaseCallback purchaseCallback = new PurchaseCallback(0, consentState2, rewardListener);
        PurchaseCallback purchaseCallback0 = purchaseCallback;
        // The ready flag is written under the consent object's lock before the request task is
        // queued.
        synchronized (consentInformation.lock) {
            consentInformation.ready = true;
        }
        // Request a consent update on the requester's executor
        ConsentRequester consentRequester = consentInformation.requester;
        consentRequester.executor.execute(new ConsentRequestTask(consentRequester, activity, lock, consentCallback0, purchaseCallback0, 0));
        ConsentInformation consentInformation0 = (ConsentInformation) this.manager.consentInfo.consentInformation;
        // If consent already permits ad requests, initialization starts here without waiting for
        // the queued request's callbacks.
        if (consentInformation0.canRequestAds()) {
            this.manager.onInitialized();
        }
    }
    public final ViewHolderWrapper host;

    public final void showInterstitial(MainActivity activity, Runnable runnable) {
        // Any one of these conditions skips the ad and runs the continuation immediately: ads
        // removed, the z_2.U() check, cooldown, or no loaded interstitial.
        if (FavoritesStore.getInstance().adsRemoved || z_2.U() || this.cooldown || this.manager.interstitialAd == null) {
            runnable.run();
            return;
        }
        // Stored before show so FullScreenCallback can run it on dismissal, or when showing fails.
        this.onDismissed = runnable;
        AdController adController = this.manager;
        if (adController.interstitialAd != null && !FavoritesStore.getInstance().adsRemoved) {
            InterstitialAd interstitialAd = adController.interstitialAd;
            if (interstitialAd != null) {
                // The kind 0 callback is attached right before show, so a dismissal or a failed
                // show resets the interstitial and runs onDismissed.
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(adController, 0));
            }
            InterstitialAd interstitialAd2 = adController.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.show(activity);
            }
        }
    }
}
