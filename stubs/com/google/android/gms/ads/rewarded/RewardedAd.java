// Stand-in for the Mobile Ads SDK's RewardedAd: a load answers later on the main looper
// (MobileAds.rewardedResult); show keeps the reward listener and never rewards by itself.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private FullScreenContentCallback callback;
    public OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        java.util.Objects.requireNonNull(context, "Context cannot be null.");
        MobileAds.rewardedLoads++;
        int result = MobileAds.rewardedResult;
        MobileAds.later(() -> {
            if (result == MobileAds.FILL) {
                loadCallback.onAdLoaded(new RewardedAd() {
                });
            } else {
                loadCallback.onAdFailedToLoad(MobileAds.error(result));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    /**
     * The SDK shows the ad and calls this listener when the user earns the reward; this stub only
     * keeps the listener and never calls it.
     */
    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        this.rewardListener = onUserEarnedRewardListener;
    }
}
