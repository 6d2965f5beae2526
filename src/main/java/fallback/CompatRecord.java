package fallback;

import android.content.ClipDescription;
import android.net.Uri;

public final class CompatRecord {
    public final Uri first;
    public final ClipDescription second;
    public final Uri third;
    public final int kind;

    // Kind 12: the input content (uri, description, link uri) below API 25.
    public CompatRecord(Uri first, ClipDescription second, Uri third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
