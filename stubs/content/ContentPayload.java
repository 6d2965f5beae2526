// Stand-in for androidx.core's ContentInfoCompat.
package content;

import wrapper.ViewHolderWrapper;

public class ContentPayload {
    public final ViewHolderWrapper compat;

    public ContentPayload(ViewHolderWrapper compat) {
        this.compat = compat;
    }
}
