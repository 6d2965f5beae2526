/*
 * Exposes a chip to accessibility services as two virtual views: id 0 for the chip itself and id 1
 * for its close icon. getVisibleVirtualViews decides which ids exist, and
 * onPopulateNodeForVirtualView fills in the node for each id; only id 1 gets a spoken label,
 * bounds, a click action and the chip's enabled state.
 */
package chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import explore.ExploreHelper;

import node.NodeAction;
import node.NodeInfoCompat;

import java.util.ArrayList;
import ru.quavilio.rifles_guns_shoot_sounds.R;

/**
 * Helper for close icon accessibility
 */
public final class ChipAccessibilityHelper extends ExploreHelper {
    public final Chip chip;

    /**
     * The chip whose state is read and the view handed to the base class arrive as separate
     * parameters.
     */
    public ChipAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList<Integer> virtualViewIds) {
        // Id 0 is always reported, while id 1 is added only when all four conditions on the chip
        // hold, so a chip failing any of them exposes no close icon node.
        virtualViewIds.add(0);
        Rect rect = Chip.I;
        Chip chip = this.chip;
        if (chip.c()
                && chip.q != null
                && chip.q.closeIconVisible
                && chip.t != null) {
            virtualViewIds.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(
            int virtualViewId, NodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        if (virtualViewId == 1) {
            final CharSequence closeIconContentDescription;
            Chip chip = this.chip;
            CharSequence contentDescription = chip.getCloseIconContentDescription();
            // An explicit close icon description wins; otherwise the resource string is used, with
            // an empty string in place of empty chip text, and trim() removes whitespace that an
            // empty argument leaves at the ends.
            if (contentDescription != null) {
                closeIconContentDescription = contentDescription;
            } else {
                CharSequence chipText = chip.getText();
                Context context = chip.getContext();
                // String resource describing the close icon, formatted with the chip text
                closeIconContentDescription =
                        context.getString(
                                R.string.chip_close_icon_description,
                                TextUtils.isEmpty(chipText) ? "" : chipText)
                                .trim();
            }
            info.setContentDescription(closeIconContentDescription);
            Chip chip2 = this.chip;
            info.setBoundsInParent(Chip.a(chip2));
            nodeInfo.addAction(NodeAction.CLICK);
            info.setEnabled(chip2.isEnabled());
        } else {
            // Every id other than 1, including 0, gets an empty description here.
            info.setContentDescription("");
            info.setBoundsInParent(Chip.I);
        }
    }
}
