// Stands in for Play Billing's internal immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class e_2 extends AbstractList {
    public final Object[] items;

    public e_2(Object[] items) {
        this.items = items;
    }

    /**
     * Keeps null elements; Guava's ImmutableList.copyOf throws on them.
     */
    public static e_2 j(Collection items) {
        return new e_2(items.toArray());
    }

    @Override
    public final Object get(int index) {
        return this.items[index];
    }

    @Override
    public final int size() {
        return this.items.length;
    }
}
