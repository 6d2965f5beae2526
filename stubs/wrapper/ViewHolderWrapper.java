// Stand-in for androidx.core's ContentInfoCompat API 31 implementation: holds the platform ContentInfo.
package wrapper;

import android.view.ContentInfo;

public class ViewHolderWrapper {
    public final ContentInfo contentInfo;

    public ViewHolderWrapper(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}
