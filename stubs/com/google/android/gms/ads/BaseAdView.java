// Stand-in for the Mobile Ads SDK's BaseAdView: a load answers later on the main looper (MobileAds.bannerResult).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    public AdListener listener;
    public boolean paused;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * The unit ID is ignored here, as is the size below; the SDK keeps both and loadAd throws if
     * either was never set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.bannerLoads++;
        int result = MobileAds.bannerResult;
        MobileAds.later(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (result == MobileAds.FILL) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(MobileAds.error(result));
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
