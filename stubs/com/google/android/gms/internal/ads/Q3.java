// Stand-in for an ads SDK request listener interface.
package com.google.android.gms.internal.ads;

public interface Q3 {
    void m(R3 request);
}
