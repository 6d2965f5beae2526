// Stand-in for the Mobile Ads SDK's InterstitialAd: a load answers later on the main looper
// (MobileAds.interstitialResult); show only records that it was asked to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

/**
 * Unlike the Mobile Ads SDK, this stub never shows an ad, so it never calls the full-screen
 * content callback.
 */
public abstract class InterstitialAd {
    private FullScreenContentCallback callback;
    public int shows;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        java.util.Objects.requireNonNull(context, "Context cannot be null.");
        MobileAds.interstitialLoads++;
        int result = MobileAds.interstitialResult;
        MobileAds.later(() -> {
            if (result == MobileAds.FILL) {
                loadCallback.onAdLoaded(new InterstitialAd() {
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
     * The SDK displays the ad here; this stub only counts the call.
     */
    public void show(Activity activity) {
        shows++;
    }
}
