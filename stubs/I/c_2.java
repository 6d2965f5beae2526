// Stands in for androidx.core.text.HtmlCompat (API 24 path).
package I;

import android.text.Html;
import android.text.Spanned;

public final class c_2 {
    public static Spanned b(String source) {
        return Html.fromHtml(source, 0);
    }
}
