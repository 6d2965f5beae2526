// Stand-in for the Mobile Ads SDK's LoadAdError (codes: 0 internal, 1 invalid request, 2 network, 3 no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
