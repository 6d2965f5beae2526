/*
 * Handles a successful consent-info update by asking the consent platform to show its form when
 * one is required, with a ConsentGate wrapped in a DelegatingAdapter as the completion listener.
 */
package app.ads;

import app.bridge.DelegatingAdapter;

import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentInformation;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

/**
 * Kind 0: the consent information is up to date; the form is shown if required, and its dismissal
 * reaches ConsentGate.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final ConsentState consentState;
    public final MainActivity activity;
    public final RewardListener components;

    public ConsentCallback(ConsentState consentState, MainActivity activity, RewardListener components, int kind) {
        this.kind = kind;
        this.consentState = consentState;
        this.activity = activity;
        this.components = components;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Only kind 0 acts; any other kind ignores the success.
        switch (this.kind) {
            case 0:
                // The gate is built fresh on each call from the stored consent state and
                // components, so it carries nothing over from an earlier update.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity,
                        new DelegatingAdapter(9, new ConsentGate(this.consentState, this.components)));
                return;
            default:
                return;
        }
    }
}
