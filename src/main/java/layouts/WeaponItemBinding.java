/*
 * Inflates the weapon page layout and looks up each of its views once in the constructor, so a
 * holder reaches them through fields instead of repeated lookups. A missing view fails at
 * construction.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.quavilio.rifles_guns_shoot_sounds.R;

/**
 * A weapon page of the pager: image with its progress, name, fire-mode radios, ammo and the five
 * page buttons.
 */
public final class WeaponItemBinding {
    public final View root;
    public final ImageView image;
    public final ProgressBar progress;
    public final TextView nameText;
    public final RadioGroup modeGroup;
    public final LinearLayout ammoContainer;
    public final TextView ammoCountText;
    public final View menuButton;
    public final View fireButton;
    public final View favoritesButton;
    public final View infoButton;
    public final View downloadButton;

    /**
     * Each cast assumes the id is that widget class in the layout; a different class throws
     * ClassCastException here.
     */
    public WeaponItemBinding(View root) {
        this.root = root;
        this.image = (ImageView) find(root, R.id.weapon_image);
        this.progress = (ProgressBar) find(root, R.id.weapon_progress);
        this.nameText = (TextView) find(root, R.id.weapon_name);
        this.modeGroup = (RadioGroup) find(root, R.id.mode_group);
        this.ammoContainer = (LinearLayout) find(root, R.id.ammo_container);
        this.ammoCountText = (TextView) find(root, R.id.ammo_count);
        this.menuButton = find(root, R.id.weapon_menu_button);
        this.fireButton = find(root, R.id.weapon_fire_button);
        this.favoritesButton = find(root, R.id.weapon_favorites_button);
        this.infoButton = find(root, R.id.weapon_info_button);
        this.downloadButton = find(root, R.id.weapon_download_button);
    }

    /**
     * Throws with the resource name of the missing id instead of returning null, so a layout
     * change shows at inflation rather than as a null field later.
     */
    public static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static WeaponItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the parent only supplies layout parameters and the
        // RecyclerView adds the view itself.
        return new WeaponItemBinding(inflater.inflate(R.layout.item_weapon_page, parent, false));
    }
}
