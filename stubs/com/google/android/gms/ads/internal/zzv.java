// Stand-in for the ads SDK's service registry: its exception reporter only logs.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzv {
    public static final zzv REPORTER = new zzv();

    public static zzv zzp() {
        return REPORTER;
    }

    public void i(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
