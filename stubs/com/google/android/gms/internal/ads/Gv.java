// Stand-in for the ads SDK's overlay event.
package com.google.android.gms.internal.ads;

public class Gv {
    public final int a;
    public final String b;

    public Gv(int code, String value) {
        this.a = code;
        this.b = value;
    }
}
