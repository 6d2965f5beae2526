/*
 * Tests helpers attached to the Material Chip. The accessibility node provider exposes the chip
 * body and, when usable, its close icon as virtual children. The tests also cover the
 * checked-change listener and ChipFontCallback in two roles: one updates the chip's text and the
 * other invalidates its ChipDrawable. The last check covers the outline provider once the drawable
 * is gone. chip.q is the ChipDrawable that these parts read.
 */
package chip;

import static org.junit.Assert.*;

import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipHelpersTest {
    private final Chip chip = new Chip(RuntimeEnvironment.getApplication());

    // The host's accessibility provider lists the close icon only when it can be used, and
    // describes it with the chip text, its bounds and a click action.
    @Test
    public void closeIconIsAVirtualViewOfTheChip() {
        chip.setText("Rifle");
        chip.layout(0, 0, 200, 50);
        AccessibilityNodeProvider provider = chip.getAccessibilityNodeProvider();
        // With no close icon, the root lists one child, the chip body.
        assertEquals(1, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        chip.q.closeIcon = new ColorDrawable();
        chip.q.closeIconVisible = true;
        assertEquals(1, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        chip.t = v -> { };
        // A visible close icon drawable alone still gives one child; the count reaches 2 only
        // after chip.t is also set.
        assertEquals(2, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());

        // Virtual view 1 is the close icon: its description joins "Remove" with the chip text, and
        // it offers a click action.
        AccessibilityNodeInfo close = provider.createAccessibilityNodeInfo(1);
        assertEquals("Remove Rifle", close.getContentDescription().toString());
        assertTrue(close.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        assertTrue(close.isEnabled());
        // Virtual view 0 is the body; here it gets an empty description and no click action.
        AccessibilityNodeInfo body = provider.createAccessibilityNodeInfo(0);
        assertEquals("", body.getContentDescription().toString());
        assertFalse(body.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));

        // Disabling the chip disables the close-icon node. A set closeIconContentDescription is
        // used unchanged, even with empty chip text.
        chip.setEnabled(false);
        chip.closeIconContentDescription = "Drop";
        chip.setText("");
        close = provider.createAccessibilityNodeInfo(1);
        assertFalse(close.isEnabled());
        assertEquals("Drop", close.getContentDescription().toString());
    }

    @Test
    public void checkedChangesFontsAndOutline() {
        ArrayList<Object> checks = new ArrayList<>();
        // The listener records true only when it gets this chip and checked true, so a single true
        // entry proves both.
        chip.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> checks.add(button == chip && checked));
        chip.setChecked(true);
        assertEquals(1, checks.size());
        assertEquals(true, checks.get(0));

        chip.setText("plain");
        // With useDrawableText on, the font callback copies the drawable's text onto the chip,
        // replacing "plain".
        chip.q.useDrawableText = true;
        chip.q.text = "drawn";
        new ChipFontCallback(0, chip).onFontRetrieved(Typeface.DEFAULT, false);
        assertEquals("drawn", chip.getText().toString());

        ChipDrawable drawable = chip.q;
        ArrayList<Drawable> invalidated = new ArrayList<>();
        drawable.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { invalidated.add(who); }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        });
        // dirty starts false so the test can see whether the callback changes it. A retrieval
        // flagged true leaves the drawable alone: there is no invalidation and dirty stays false.
        drawable.state.dirty = false;
        ChipFontCallback textFont = new ChipFontCallback(1, drawable.state);
        textFont.onFontRetrieved(Typeface.DEFAULT, true);
        assertTrue(invalidated.isEmpty());
        assertFalse(drawable.state.dirty);
        // The same call with false invalidates the drawable once.
        textFont.onFontRetrieved(Typeface.DEFAULT, false);
        assertEquals(1, invalidated.size());
        // A failed retrieval also invalidates, here with the text empty.
        drawable.text = "";
        textFont.onFontRetrievalFailed(1);
        assertEquals(2, invalidated.size());

        Outline outline = new Outline();
        // With no ChipDrawable, the outline provider does not throw and leaves the outline at
        // alpha 0.
        chip.q = null;
        chip.getOutlineProvider().getOutline(chip, outline);
        assertEquals(0f, outline.getAlpha(), 0f);
    }
}
