/*
 * Builds a context that carries the materialThemeOverlay style named in a view's attributes, so
 * the view can inflate under that overlay. The overlay id is read first; only when one is set does
 * it wrap the context in a c_2 and then apply any theme that the same attributes name on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import j.c_2;
import ru.quavilio.rifles_guns_shoot_sounds.R;

public abstract class ThemeWrapper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] styleAttrs = {R.attr.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int styleId = a.getResourceId(0, 0);
        a.recycle();

        boolean wrapped = false;
        if (context instanceof c_2) {
            if (((c_2) context).a == styleId) {
                wrapped = true;
            }
        }
        // The original context comes back unchanged when no overlay style is set, or when it is
        // already a c_2 whose field a equals this style id, so the same overlay is not wrapped
        // twice.
        if (styleId == 0 || wrapped) {
            return context;
        }

        Context wrappedContext = new c_2(context, styleId);

        TypedArray a2 = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeId = a2.getResourceId(0, 0);
        int baseThemeId = a2.getResourceId(1, 0);
        a2.recycle();

        // The platform theme attribute wins; the app's own theme attribute is used only when the
        // platform one is unset.
        if (themeId == 0) {
            themeId = baseThemeId;
        }

        if (themeId != 0) {
            wrappedContext.getTheme().applyStyle(themeId, true);
        }
        return wrappedContext;
    }
}
