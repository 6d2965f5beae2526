// Stands in for androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.
package graphics;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class VectorIcon {
    /**
     * Returns the plain resource drawable, whereas the library's create wraps it in a
     * VectorDrawableCompat.
     */
    public static Drawable create(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
