/*
 * Receives the result of a rewarded ad request and stores the ad on success. On failure it clears
 * the loading state, resets the ad, and retries after 10 seconds for error code 2 only.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdController manager;

    public RewardedLoadCallback(AdController adController) {
        this.manager = adController;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdController adController = this.manager;
        adController.rewardedLoading = false;
        adController.resetRewarded();
        if (loadAdError.getCode() == 2) {
            // rewardedRetry, AdTask kind 2, calls loadRewarded directly; the same task is also
            // posted 100 ms after each rewarded dismissal.
            adController.handler.postDelayed(adController.rewardedRetry, 10000L);
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        AdController adController = this.manager;
        adController.rewardedLoading = false;
        adController.rewardedAd = rewardedAd;
    }
}
