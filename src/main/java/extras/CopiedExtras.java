package extras;

import base.BaseExtras;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link BaseExtras} holding a copy of the entries of the extras given at construction.
 */
public final class CopiedExtras extends BaseExtras {

    /**
     * Starts from the shared empty extras, so the new instance has no entries.
     */
    public CopiedExtras(int i) {
        this(EmptyExtras.EMPTY);
    }

    public CopiedExtras(BaseExtras initialExtras) {
        // A null source is rejected here, before any entries are copied.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
