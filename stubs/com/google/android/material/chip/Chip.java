// Stand-in for material's Chip: a CheckBox with a chip drawable and a close icon.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import chip.ChipAccessibilityHelper;
import chip.ChipCheckedListener;
import chip.ChipDrawable;
import chip.ChipOutlineProvider;

public class Chip extends CheckBox {
    public static final Rect I = new Rect();
    public ChipDrawable q;
    // Close-icon click listener.
    public View.OnClickListener t;
    // Receives checked changes.
    public CompoundButton.OnCheckedChangeListener u;
    public CharSequence closeIconContentDescription;

    public Chip(Context context) {
        super(context);
        q = new ChipDrawable();
        setBackground(q);
        setAccessibilityDelegate(new ChipAccessibilityHelper(this, this));
        super.setOnCheckedChangeListener(new ChipCheckedListener(this));
        setOutlineProvider(new ChipOutlineProvider(this));
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        u = listener;
    }

    // The close icon's touch rect: a square of the chip's height at its end side, empty without one.
    public static Rect a(Chip chip) {
        if (!chip.c()) {
            return new Rect();
        }
        int w = chip.getWidth();
        int h = chip.getHeight();
        return chip.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? new Rect(0, 0, h, h) : new Rect(w - h, 0, w, h);
    }

    public boolean c() {
        return q != null && q.closeIcon != null;
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }
}
