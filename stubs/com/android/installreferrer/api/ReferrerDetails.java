// Stands in for the Install Referrer library's ReferrerDetails.
package com.android.installreferrer.api;

import android.os.Bundle;

public final class ReferrerDetails {
    public final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public final String getInstallReferrer() {
        return this.bundle.getString("install_referrer");
    }

    public final long getReferrerClickTimestampSeconds() {
        return this.bundle.getLong("referrer_click_timestamp_seconds");
    }

    public final long getInstallBeginTimestampSeconds() {
        return this.bundle.getLong("install_begin_timestamp_seconds");
    }

    public final boolean getGooglePlayInstantParam() {
        return this.bundle.getBoolean("google_play_instant");
    }
}
