/*
 * Row holder that keeps the icon and text binding of an onboarding row, using the binding's root,
 * cast to ConstraintLayout, as its item view.
 */
package app.bridge;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ViewHolder;
import views.IconTextBinding;

public final class IconTextViewHolder extends ViewHolder {
    public final IconTextBinding binding;

    public IconTextViewHolder(IconTextBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
