// Stand-in for the Mobile Ads SDK's AdError.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }
}
