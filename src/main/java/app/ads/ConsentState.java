package app.ads;

import consent.ConsentInformation;

import android.content.Context;

/**
 * ConsentGate casts consentInformation to ConsentInformation, so an instance built from an AdHelper must not
 * reach it.
 */
public final class ConsentState {
    public static final m2.e_2 instanceLock = new m2.e_2(13);
    public static volatile ConsentState instance;
    public final Object consentInformation;

    public ConsentState(Context context) {
        ConsentInformation consentInformation = (ConsentInformation) J1.c_2.b(context).s.zza();
        this.consentInformation = consentInformation;
    }

    public ConsentState(AdHelper adHelper) {
        this.consentInformation = adHelper;
    }
}
