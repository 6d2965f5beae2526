/*
 * Adapts the FavoritesStore favorites list to a ListView, one row per FavoriteItem showing its
 * name. Count and items are read from the store on every call, so the rows follow the list's
 * current contents. The row ID is just the position.
 */
package app.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import prefs.FavoritesStore;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import views.ItemBinding;

public final class WeaponListAdapter extends BaseAdapter {
    public final MainActivity activity;

    public WeaponListAdapter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return FavoritesStore.getInstance().favorites.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return (FavoriteItem) FavoritesStore.getInstance().favorites.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled view is reused, and the title is set on every call, new row or not.
        String name = ((FavoriteItem) FavoritesStore.getInstance().favorites.get(position)).name;
        // A recycled row is reached through the ItemBinding stored as its tag when it was first
        // built below.
        if (view != null) {
            ((TextView) ((ItemBinding) view.getTag()).title).setText(name);
            return view;
        }
        ItemBinding binding = ItemBinding.inflate(this.activity.getLayoutInflater(), viewGroup);
        ((TextView) binding.title).setText(name);
        ((LinearLayout) binding.root).setTag(binding);
        return (LinearLayout) binding.root;
    }
}
