// Stand-in for the ads SDK's overlay listener: keeps its state and the events it sends.
package com.google.android.gms.ads.internal.overlay;

import java.util.ArrayList;
import java.util.Map;

public class zzz {
    public String a;
    public Object b;
    public boolean e;
    public final ArrayList<String> sent = new ArrayList<>();

    public void a(String event, Map params) {
        sent.add(event + params);
    }
}
