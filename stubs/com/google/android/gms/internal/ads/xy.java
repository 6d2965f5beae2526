// Stand-in for the ads SDK's timing listener.
package com.google.android.gms.internal.ads;

public interface xy {
    void c(int event, long startMillis);

    void k(int event, String detail, long startMillis);
}
