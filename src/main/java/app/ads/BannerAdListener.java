/*
 * Listens to banner load events. A failure clears the loading flag and, for error code 2 only,
 * schedules bannerRetry after 10 seconds. A success places the banner view in the activity's ad
 * container.
 */
package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class BannerAdListener extends AdListener {
    public final AdController manager;

    public BannerAdListener(AdController adController) {
        this.manager = adController;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdController adController = this.manager;
        adController.bannerLoading = false;
        if (loadAdError.getCode() == 2) {
            // bannerRetry is AdTask kind 0, which reloads only if bannerView is still set and ads
            // have not been removed.
            adController.handler.postDelayed(adController.bannerRetry, 10000L);
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdController adController = this.manager;
        adController.bannerLoading = false;
        AdView adView = adController.bannerView;
        if (adView == null) {
            return;
        }
        ConsentState consentState = adController.consent;
        if (consentState != null) {
            // The activity is reached through the helper wrapped in consent; removing all views
            // before adding keeps the container at a single banner.
            MainActivity mainActivity = (MainActivity) ((AdHelper) consentState.consentInformation).host.holder;
            MainActivity mainActivity2 = mainActivity;
            ((LinearLayout) mainActivity.binding.adContainer).removeAllViews();
            ((LinearLayout) mainActivity2.binding.adContainer).addView(adView);
        }
    }
}
