/*
 * Handles the end of a full-screen ad for both formats, first resetting the shown ad in the
 * controller, then handing control back to the helper's stored actions. For the rewarded kind, a
 * dismissal runs rewardAction only if RewardListener set rewardEarned during the show. It then
 * clears that flag and schedules a reload after 100 ms.
 */
package app.ads;

import actions.DismissAction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One callback class for both full-screen formats. Kind 0 runs the caller's continuation on
 * dismissal or a failed show; any other kind runs the reward action.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    // 0: interstitial, otherwise: rewarded
    public final int kind;
    public final AdController manager;

    public FullScreenCallback(AdController adController, int i) {
        this.kind = i;
        this.manager = adController;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdController adController;
        ConsentState consentState;
        switch (this.kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                adController = this.manager;
                adController.resetInterstitial();
                consentState = adController.consent;
                if (consentState != null) {
                    AdHelper adHelper = (AdHelper) consentState.consentInformation;
                    // The continuation runs once and is then cleared; cooldown is set only on a
                    // real dismissal, not on the failed-show path below.
                    Runnable onDismissed = adHelper.onDismissed;
                    if (onDismissed != null) {
                        onDismissed.run();
                    }
                    adHelper.onDismissed = null;
                    adHelper.cooldown = true;
                    return;
                }
                return;
            default:
                super.onAdDismissedFullScreenContent();
                adController = this.manager;
                adController.resetRewarded();
                // Dismissing without earning the reward leaves rewardAction stored for a later
                // show.
                if (adController.rewardEarned) {
                    consentState = adController.consent;
                    if (consentState != null) {
                        AdHelper adHelper2 = (AdHelper) consentState.consentInformation;
                        DismissAction rewardAction = adHelper2.rewardAction;
                        if (rewardAction != null) {
                            rewardAction.run();
                        }
                        // Cleared after running, so one earned reward runs its action at most
                        // once.
                        adHelper2.rewardAction = null;
                    }
                    // Reset here so the next rewarded show starts without a stale reward.
                    adController.rewardEarned = false;
                }
                // The rewarded ad is reloaded 100 ms after each dismissal, whether or not the
                // reward was earned; the failed-show path does not schedule this.
                adController.handler.postDelayed(adController.rewardedRetry, 100L);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // On a show failure the ad is reset. The interstitial's onDismissed still runs once, so
        // the user's action goes ahead; rewardAction is neither run nor cleared.
        switch (this.kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                this.manager.resetInterstitial();
                ConsentState consentState = this.manager.consent;
                if (consentState != null) {
                    AdHelper adHelper = (AdHelper) consentState.consentInformation;
                    Runnable onDismissed = adHelper.onDismissed;
                    if (onDismissed != null) {
                        onDismissed.run();
                    }
                    // Unlike a dismissal, this leaves cooldown as it was, so the next
                    // showInterstitial call can try again.
                    adHelper.onDismissed = null;
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                this.manager.resetRewarded();
                return;
        }
    }
}
