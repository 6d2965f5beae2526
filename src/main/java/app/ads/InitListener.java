/*
 * Runs when ads initialization completes. It marks the controller initialized, then loads each
 * format whose pending flag was set while waiting, clearing each flag after its load call.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
    public final AdController manager;

    public InitListener(AdController adController) {
        this.manager = adController;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdController adController = this.manager;
        adController.initialized.set(true);
        if (adController.pendingBanner) {
            adController.loadBanner();
            // Each flag is cleared after its load, so a repeated completion call does not load
            // that format again.
            adController.pendingBanner = false;
        }
        if (adController.pendingInterstitial) {
            adController.loadInterstitial();
            adController.pendingInterstitial = false;
        }
        if (adController.pendingRewarded) {
            adController.loadRewarded();
            adController.pendingRewarded = false;
        }
    }
}
