/*
 * Reacts to a font load by refreshing whatever used the font, and kind decides how target is read.
 * Kind 0 treats target as a Chip and sets its text again so the chip is laid out and drawn anew.
 * Any other kind treats target as a DrawableState, marks it dirty and asks its ChipDrawable to
 * recompute its state and redraw.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import support.AppUtils;

import textdrawable.DrawableCallback;
import textdrawable.DrawableState;

/**
 * Font callback that refreshes either a chip's text or the drawable of a text state.
 */
public final class ChipFontCallback extends AppUtils {
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void noOp(int index) {}

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0: {
                Chip chip = (Chip) target;
                ChipDrawable oldChipDrawable = chip.q;
                // The text is taken from the drawable when useDrawableText is set, and from the
                // chip otherwise; requestLayout and invalidate then redo size and drawing.
                chip.setText(oldChipDrawable.useDrawableText ? oldChipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                // A synchronous result skips the refresh, so only a later delivery marks the state
                // dirty.
                if (!fontResolvedSynchronously) {
                    DrawableState state = (DrawableState) target;
                    state.dirty = true;
                    // A null callback means nothing is redrawn; a non-null one must be a
                    // ChipDrawable or the cast throws.
                    DrawableCallback callback = state.callbackRef.get();
                    if (callback != null) {
                        ChipDrawable p = (ChipDrawable) callback;
                        p.onStateChanged();
                        p.invalidateSelf();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // On failure, kind 0 does nothing, while the other kinds refresh exactly as on a late
        // success.
        switch (kind) {
            case 0:
                break;
            default: {
                DrawableState state = (DrawableState) target;
                state.dirty = true;
                DrawableCallback callback = state.callbackRef.get();
                if (callback != null) {
                    ChipDrawable p = (ChipDrawable) callback;
                    p.onStateChanged();
                    p.invalidateSelf();
                }
                break;
            }
        }
    }
}
