// Stands in for a merged library helper class: ViewBindings.findChildViewById (B), the full-screen ad suppression check (U) and the install referrer logs (a0, b0).
package com.google.android.gms.internal.play_billing;

import android.view.View;
import android.view.ViewGroup;

public final class z_2 {
    /** The first match below root's children; root itself never matches. */
    public static View B(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Full-screen ads are never suppressed by this stand-in. */
    public static boolean U() {
        return false;
    }

    public static void a0(String message) {
        android.util.Log.v("InstallReferrerClient", message);
    }

    public static void b0(String message) {
        android.util.Log.w("InstallReferrerClient", message);
    }
}
