package app.ads;

import android.util.Log;

import app.billing.BillingManager;
import callback.ResultCallback;
import consent.ConsentInformation;

import purchase.BillingEvent;

/**
 * Kind 0: the consent update failed; the gate still reads the consent stored from an earlier run.
 * Kind 1 (BillingManager, Purchase): the consume result of a donation.
 */
public final class PurchaseCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener, ResultCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PurchaseCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onConsentInfoUpdateFailure(BillingEvent error) {
        switch (this.kind) {
            case 0:
                new ConsentGate((ConsentState) this.first, (RewardListener) this.second).showConsentForm(error);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 1. A failed consume forgets the purchase, so a later delivery may consume it again.
     */
    @Override
    public final void onResult(Object result) {
        int code = ((O0.e_2) result).b;
        Log.i("BillingManager", "Consume result: " + code);
        if (code != 0) {
            ((BillingManager) this.first).handledPurchases.remove(this.second);
        }
    }
}
