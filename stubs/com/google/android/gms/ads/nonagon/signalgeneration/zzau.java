// Stand-in for the ads SDK's signal generator: webview init state and retry.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzau {
    // Event reporter handed to zzaa.zzd.
    public zzaa w = new zzaa();
    // Init succeeded.
    public final AtomicBoolean N = new AtomicBoolean();
    // Init attempts.
    public final AtomicInteger O = new AtomicInteger();
    public int retries;

    // Retries the webview init; the stand-in loads nothing.
    public void Z0() {
        retries++;
    }
}
