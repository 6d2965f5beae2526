/*
 * Lets ads start after a consent form result by calling canRequestAds on the ad controller reached
 * through components.manager. It uses that controller's own consent state, not the consentInfo
 * field held here, and does nothing when the check returns false.
 */
package app.ads;

import consent.ConsentInformation;

import purchase.BillingEvent;

/**
 * Starts the ad manager only when the stored consent information's canRequestAds() returns true.
 */
public final class ConsentGate {
    public final ConsentState consentInfo;
    public final RewardListener components;

    public ConsentGate(ConsentState consentSdk, RewardListener components) {
        this.consentInfo = consentSdk;
        this.components = components;
    }

    public final void showConsentForm(BillingEvent result) {
        AdController adManager = components.manager;
        if (((ConsentInformation) adManager.consentInfo.consentInformation).canRequestAds()) {
            adManager.start();
        }
    }
}
