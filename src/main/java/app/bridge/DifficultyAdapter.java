/*
 * Supplies three onboarding rows, one per value in levels, each showing a text and an icon picked
 * by its level. onCreateViewHolder inflates the row layout and wraps its icon and text views in an
 * IconTextViewHolder. onBindViewHolder then sets both from the level at the given position. The
 * view type reported for each position is the level itself, 1 to 3.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.z_2;

import kotlin.jvm.internal.Intrinsics;
import graphics.VectorIcon;
import recycler.RecyclerAdapter;
import recycler.ViewHolder;
import views.IconTextBinding;
import ru.quavilio.rifles_guns_shoot_sounds.R;

public final class DifficultyAdapter extends RecyclerAdapter {
    /**
     * Item count, view types and bound content all come from this array. A level other than 1 or 2
     * falls back to the level 3 text and icon.
     */
    public final int[] levels = {1, 2, 3};

    @Override
    public final int getItemCount() {
        return this.levels.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the level, so each row reports its own view type, while onCreateViewHolder
        // inflates the same layout whatever the type.
        return this.levels[position];
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        IconTextViewHolder pageHolder = (IconTextViewHolder) holder;
        int level = this.levels[position];
        // Text resource for level 1, level 2 and all others
        int textId = R.string.onboarding_level_3;
        if (level == 1) {
            textId = R.string.onboarding_level_1;
        } else if (level == 2) {
            textId = R.string.onboarding_level_2;
        }
        IconTextBinding binding = pageHolder.binding;
        ((TextView) binding.label).setText(textId);
        // Icon resource for level 1, level 2 and all others
        int iconId = R.drawable.ic_level_3;
        if (level == 1) {
            iconId = R.drawable.ic_level_1;
        } else if (level == 2) {
            iconId = R.drawable.ic_level_2;
        }
        View view = pageHolder.itemView;
        Resources resources = view.getResources();
        Context context = view.getContext();
        ((ImageView) binding.icon).setImageDrawable(VectorIcon.create(resources, iconId, context.getTheme()));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_onboarding, viewGroup, false);
        // Holds the ID reported if a lookup fails; it changes to level_text only once the icon has
        // been found.
        int missingId = R.id.level_icon;
        ImageView imageView = (ImageView) z_2.B(inflate, R.id.level_icon);
        if (imageView != null) {
            missingId = R.id.level_text;
            TextView textView = (TextView) z_2.B(inflate, R.id.level_text);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // fails here with a ClassCastException.
                return new IconTextViewHolder(new IconTextBinding((ConstraintLayout) inflate, imageView, textView, 19));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
