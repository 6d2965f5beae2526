package chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Uses the chip drawable's outline, or a transparent outline when there is no drawable.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    /**
     * Without a chip drawable, a fully transparent outline is used, so no shadow is cast.
     */
    @Override
    public void getOutline(View view, Outline outline) {
        ChipDrawable chipDrawable = chip.q;
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
