// Stand-in for the ads SDK's flags: N9 webview signal init, O9 its retry limit, Cb keep the overlay string.
package com.google.android.gms.internal.ads;

public final class X7 {
    public static final X7 N9 = new X7(Boolean.FALSE);
    public static final X7 O9 = new X7(Integer.valueOf(0));
    public static final X7 Cb = new X7(Boolean.FALSE);
    public Object value;

    public X7(Object value) {
        this.value = value;
    }
}
