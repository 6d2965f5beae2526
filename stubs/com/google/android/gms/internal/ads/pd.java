// Stand-in for the pager's accessibility provider that owns a ViewPager2.
package com.google.android.gms.internal.ads;

import androidx.viewpager2.widget.ViewPager2;

public class pd {
    public final ViewPager2 q;

    public pd(ViewPager2 pager) {
        this.q = pager;
    }
}
