// Stand-in for androidx.core's ContentInfoCompat builder.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentPayload build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
