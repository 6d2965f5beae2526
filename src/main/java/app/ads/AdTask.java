/*
 * Runnable that retries loading one ad format or runs initialization, with kind choosing the
 * action. The listeners post the retry tasks with handler delays. The banner and interstitial
 * cases recheck whether ads have been removed before loading.
 */
package app.ads;

import com.google.android.gms.ads.BaseAdView;

import prefs.FavoritesStore;

public final class AdTask implements Runnable {
    // 0: banner retry, 1: interstitial retry, 2: rewarded retry, otherwise: initialization
    public final int kind;
    public final BaseAdController owner;

    public AdTask(BaseAdController baseAdController, int i) {
        this.kind = i;
        this.owner = baseAdController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdController adController = (AdController) this.owner;
                if (adController.bannerView != null && !FavoritesStore.getInstance().adsRemoved) {
                    BaseAdView adView = adController.bannerView;
                    if (adView != null) {
                        adView.loadAd(AdController.createAdRequest());
                    }
                    // Marks a banner request in flight; BannerAdListener clears this flag on both
                    // a load and a failure.
                    adController.bannerLoading = true;
                    return;
                }
                return;
            case 1:
                AdController adController2 = (AdController) this.owner;
                if (!FavoritesStore.getInstance().adsRemoved) {
                    adController2.loadInterstitial();
                    return;
                }
                return;
            case 2:
                ((AdController) this.owner).loadRewarded();
                return;
            default:
                // Kind 3, which readyTask uses, lands here.
                this.owner.onInitialized();
                return;
        }
    }
}
