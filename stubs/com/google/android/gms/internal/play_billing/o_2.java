// Stands in for Play Billing's internal logging and response-bundle helpers.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import O0.e_2;

public final class o_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /**
     * The bundle's RESPONSE_CODE: 6 (ERROR) without a bundle, 0 when the key is missing.
     */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A RESPONSE_CODE that is not an int gives 0 here; Play Billing logs it and returns 6.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static e_2 b(Intent intent, String tag) {
        if (intent == null) {
            Log.w(tag, "Got null intent!");
            return new e_2(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        return new e_2(a(tag, extras), c(tag, extras));
    }

    public static String c(String tag, Bundle bundle) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
