// Stand-in for material's ChipDrawable: a rounded shape that may draw the chip text itself.
package chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import textdrawable.DrawableCallback;
import textdrawable.DrawableState;

public class ChipDrawable extends Drawable implements DrawableCallback {
    public final DrawableState state = new DrawableState(this);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Drawable closeIcon;
    public boolean closeIconVisible;
    public boolean useDrawableText;
    public CharSequence text;
    public float textWidth;
    public int alpha = 255;

    // The text metrics changed: measure again and let the owning chip lay out again.
    public void onStateChanged() {
        if (state.dirty) {
            textWidth = text == null ? 0f : paint.measureText(text, 0, text.length());
            state.dirty = false;
        }
        Callback callback = getCallback();
        if (callback instanceof View) {
            ((View) callback).requestLayout();
        }
    }

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = getBounds();
        outline.setRoundRect(bounds, bounds.height() / 2f);
        outline.setAlpha(alpha / 255f);
    }

    @Override
    public void draw(Canvas canvas) {
        // Only the filled pill is drawn; unlike ChipDrawable, the close icon and the text are
        // never drawn here.
        Rect bounds = getBounds();
        paint.setAlpha(alpha);
        canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, bounds.height() / 2f, bounds.height() / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
