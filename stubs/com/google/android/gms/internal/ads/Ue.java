// Stand-in for an ads SDK request listener: keeps the requests it gets.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Ue {
    public final ArrayList<R3> requests = new ArrayList<>();

    public void c(R3 request) {
        requests.add(request);
    }
}
