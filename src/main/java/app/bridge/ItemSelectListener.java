/*
 * List click handler for the favorites dialog: maps the tapped favorite to its place in the full
 * weapon list, moves the weapon pager there and closes the dialog.
 */
package app.bridge;

import android.view.View;
import android.widget.AdapterView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import dialogs.WeaponDialog;
import views.PagerBinding;
import prefs.FavoritesStore;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final WeaponDialog dialog;

    public ItemSelectListener(MainActivity activity, WeaponDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        MainActivity activity = this.activity;

        // The position indexes the favorites list, not the weapon list; indexOf converts it and
        // gives -1 when the weapon is absent, which ViewPager2 clamps to the first page.
        FavoriteItem weapon = (FavoriteItem) FavoritesStore.getInstance().favorites.get(position);
        ((ViewPager2) ((PagerBinding) activity.binding.weaponLayout).fifth)
                .setCurrentItem(((ArrayList) DelegatingAdapter.getInstance().weapons).indexOf(weapon));

        this.dialog.dismiss();
    }
}
