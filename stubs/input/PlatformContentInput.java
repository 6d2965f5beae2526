// Stand-in for androidx.core's InputContentInfoCompat API 25 implementation.
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class PlatformContentInput {
    public final InputContentInfo info;

    public PlatformContentInput(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
