/*
 * Binds one list of FavoriteItem to RecyclerView holders in a mode set by the constructor. With an
 * ActivityHolder it inflates and binds full weapon pages. With a MainActivity it inflates title
 * rows that carry a click listener. Each constructor leaves the other field null, and every method
 * branches on holder.
 */
package bridge;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bridge.ActivityHolder;
import app.bridge.FavoriteItem;
import app.bridge.ItemViewHolder;
import app.bridge.RatingClickListener;
import app.bridge.WeaponViewHolder;
import layouts.WeaponItemBinding;
import recycler.RecyclerAdapter;
import recycler.ViewHolder;
import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import views.ItemBinding;

/**
 * The weapon list in two roles: pages of the weapon pager (built with the ActivityHolder) and
 * rows of the list screen (built with the MainActivity, a row tap opens that weapon).
 */
public final class WeaponAdapter extends RecyclerAdapter {
    public final ArrayList items;
    public final MainActivity activity;
    public final ActivityHolder holder;

    public WeaponAdapter(ArrayList items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
        this.holder = null;
    }

    public WeaponAdapter(ArrayList items, ActivityHolder holder) {
        this.items = items;
        this.activity = null;
        this.holder = holder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is not consulted; the mode alone picks the layout.
        if (this.holder != null) {
            return new WeaponViewHolder(WeaponItemBinding.inflate(inflater, parent));
        }
        // The listener is attached once when the row is made, not on each bind, so recycled rows
        // keep it.
        ItemViewHolder itemViewHolder = new ItemViewHolder(ItemBinding.inflate(inflater, parent));
        ((LinearLayout) itemViewHolder.binding.root).setOnClickListener(new RatingClickListener(itemViewHolder, this.activity));
        return itemViewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        // An empty payload list asks for a full bind.
        onBindViewHolder(viewHolder, position, Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position, List payloads) {
        FavoriteItem item = (FavoriteItem) this.items.get(position);
        if (this.holder != null) {
            ((WeaponViewHolder) viewHolder).bind(item, this.holder, payloads);
            return;
        }
        ((TextView) ((ItemViewHolder) viewHolder).binding.title).setText(item.name);
    }
}
