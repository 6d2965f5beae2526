package app.ads;

import J1.T_2;

import O0.a_2;

/**
 * Starts the ad manager only when the stored consent information's a() returns true.
 */
public final class ConsentGate {
    public final ConsentState consentInfo;
    public final RewardListener components;

    public ConsentGate(ConsentState consentSdk, RewardListener components) {
        this.consentInfo = consentSdk;
        this.components = components;
    }

    /**
     * result is not read; the outcome depends only on the stored consent state.
     */
    public final void showConsentForm(a_2 result) {
        AdManager adManager = components.manager;
        if (((T_2) adManager.consentState.consentInformation).a()) {
            adManager.start();
        }
    }
}
