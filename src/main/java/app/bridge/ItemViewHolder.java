package app.bridge;

import android.widget.LinearLayout;

import items.ItemBinding;
import j0.Y_2;

public final class ItemViewHolder extends Y_2 {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        // The root view must be a LinearLayout, or this cast throws.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
