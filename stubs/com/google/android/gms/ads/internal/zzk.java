// Stand-in for the ads SDK's service holder with its timing recorder t.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;

public class zzk {
    public static class Timings {
        // One line per recorded event.
        public final ArrayList<String> events = new ArrayList<>();

        public void e(int event, long elapsedMillis) {
            events.add(event + " " + elapsedMillis);
        }

        public void f(int event, long elapsedMillis, Object extra1, Object extra2, String detail) {
            events.add(event + " " + elapsedMillis + " " + detail);
        }
    }

    public final Timings t = new Timings();
}
