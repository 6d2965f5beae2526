// Stand-in for the Mobile Ads SDK's InitializationStatus (nothing of it is read).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
