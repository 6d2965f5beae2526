// Stand-in for the ads SDK's flag reader: a flag's value is its current default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.X7;

public final class zzbd {
    public static final zzbd FLAGS = new zzbd();

    public static zzbd zzc() {
        return FLAGS;
    }

    public Object a(X7 flag) {
        return flag.value;
    }
}
