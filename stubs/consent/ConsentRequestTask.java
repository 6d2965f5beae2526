// Stand-in for the UMP SDK's consent update task: the outcome (ConsentInformation.testOutcome) is delivered on the main looper.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import purchase.BillingEvent;

public final class ConsentRequestTask implements Runnable {
    public final int kind;
    public final ConsentRequester requester;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, consentrequest.Lock parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind) {
        this.kind = kind;
        this.requester = requester;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The real update asks the UMP server over the network; here the outcome is
                // ConsentInformation.testOutcome, and the update fails only when that is
                // UPDATE_FAILS.
                int outcome = ConsentInformation.testOutcome;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (outcome == ConsentInformation.UPDATE_FAILS) {
                        failure.onConsentInfoUpdateFailure(new BillingEvent(2, "No network in the stand-in."));
                        return;
                    }
                    requester.information.status = outcome;
                    success.onConsentInfoUpdateSuccess();
                });
                break;
            }
            default:
                break;
        }
    }
}
