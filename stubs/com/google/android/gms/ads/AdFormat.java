// Stand-in for the Mobile Ads ad format enum.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER
}
