// Stand-in for the ads SDK's future callback.
package com.google.android.gms.internal.ads;

public interface cv {
    void b(Object result);

    void r(Throwable error);
}
