/*
 * Receives the result of an interstitial request. Success stores the ad for showInterstitial.
 * Failure clears the slot and, for error code 2 only, retries after 10 seconds through
 * interstitialRetry.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdController manager;

    public InterstitialLoadCallback(AdController adController) {
        this.manager = adController;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdController adController = this.manager;
        adController.interstitialLoading = false;
        adController.resetInterstitial();
        if (loadAdError.getCode() == 2) {
            // interstitialRetry is AdTask kind 1, which skips the reload once ads have been
            // removed.
            adController.handler.postDelayed(adController.interstitialRetry, 10000L);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdController adController = this.manager;
        adController.interstitialLoading = false;
        adController.interstitialAd = interstitialAd;
    }
}
