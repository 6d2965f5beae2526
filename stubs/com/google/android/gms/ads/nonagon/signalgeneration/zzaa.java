// Stand-in for the ads SDK's CSI event reporter: keeps the events instead of sending them.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import java.util.ArrayList;

public class zzaa {
    public final ArrayList<String> events = new ArrayList<>();

    public static void zzd(zzaa reporter, Object request, String event, Pair... params) {
        StringBuilder line = new StringBuilder(event);
        for (Pair param : params) {
            line.append(' ').append(param.first).append('=').append(param.second);
        }
        reporter.events.add(line.toString());
    }
}
