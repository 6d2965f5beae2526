// Stand-in for the UMP SDK's UserMessagingPlatform: there is no form; the dismissal is reported later on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import events.EventSink;

public final class UserMessagingPlatform {
    public static void loadAndShowConsentFormIfRequired(Activity activity, EventSink listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(null));
    }
}
