/*
 * Recycler view holder that keeps the item binding, whose root LinearLayout is the item view.
 */
package app.bridge;

import android.widget.LinearLayout;

import recycler.ViewHolder;
import views.ItemBinding;

public final class ItemViewHolder extends ViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
