package extras;

import base.BaseExtras;

/**
 * Shared {@link BaseExtras} instance with no entries added.
 */
public final class EmptyExtras extends BaseExtras {

    /**
     * Shared by every user of this instance, including CopiedExtras(int), which copies from it.
     */
    public static final EmptyExtras EMPTY = new EmptyExtras();
}
