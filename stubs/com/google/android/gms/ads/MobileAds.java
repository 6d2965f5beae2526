// Stand-in for the Google Mobile Ads SDK entry point: no network; every answer comes later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Stand-in only: the result a test sets for a format to make its next loads fill. */
    public static final int FILL = -1;
    /** Stand-in only, set by tests: the LoadAdError code each format's loads answer (3 = no fill), or FILL. */
    public static int bannerResult = 3;
    public static int interstitialResult = 3;
    public static int rewardedResult = 3;
    /** Stand-in only: ad requests sent per format, for tests. */
    public static int bannerLoads;
    public static int interstitialLoads;
    public static int rewardedLoads;
    public static int initializeCalls;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        java.util.Objects.requireNonNull(context, "Context cannot be null.");
        initializeCalls++;
        later(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Stand-in only: back to no fill and zero counts. */
    public static void resetForTest() {
        bannerResult = interstitialResult = rewardedResult = 3;
        bannerLoads = interstitialLoads = rewardedLoads = initializeCalls = 0;
    }

    public static void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static LoadAdError error(int code) {
        return new LoadAdError(code, code == 3 ? "No fill." : code == 2 ? "Network error." : "Error.", "com.google.android.gms.ads");
    }
}
