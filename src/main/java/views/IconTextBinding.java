/*
 * Holds an onboarding page's root layout, icon and label, typed as Object, so callers cast them
 * back.
 */
package views;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Kind 19: an onboarding page, its icon and its text.
 */
public final class IconTextBinding {
    public final Object root;
    public final Object icon;
    public final Object label;

    public IconTextBinding(ConstraintLayout root, ImageView icon, TextView label, int kind) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
