// Stand-in for the UMP SDK's ConsentInformation (one per process, reached through J1.c_2): no network, no form.
package consent;

import purchase.BillingEvent;

public final class ConsentInformation {
    /** Stand-in only, set by tests: what the next consent update finds (status values, or UPDATE_FAILS). */
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int UPDATE_FAILS = -1;
    public static int testOutcome = NOT_REQUIRED;

    public final Object lock = new Object();
    public boolean ready;
    public final ConsentRequester requester = new ConsentRequester(this);
    /** 0 unknown, NOT_REQUIRED, REQUIRED (the stand-in shows no form, so consent is never obtained). */
    public int status;

    public boolean canRequestAds() {
        return status == NOT_REQUIRED;
    }

    /** Stand-in only: a fresh consent state for the next test. */
    public static void resetForTest() {
        testOutcome = NOT_REQUIRED;
        J1.c_2.instance = null;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(BillingEvent error);
    }
}
