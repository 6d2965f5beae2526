/*
 * Inflates the weapon row layout without attaching it to the parent and keeps its root and title
 * view.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quavilio.rifles_guns_shoot_sounds.R;

/**
 * A weapon row (the list screen and the favorites dialog): the root and its title.
 */
public final class ItemBinding {
    public final Object root;
    public final Object title;

    public ItemBinding(LinearLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_weapon, parent, false);
        TextView title = (TextView) view.findViewById(R.id.weapon_title);
        // A layout lacking weapon_title fails here, with the resource name in the message, rather
        // than later at a use.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.weapon_title)));
        }
        // The cast assumes the layout's root view is a LinearLayout.
        return new ItemBinding((LinearLayout) view, title);
    }
}
