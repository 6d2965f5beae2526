// Stand-in for material's TextDrawableHelper: text width state of a drawable.
package textdrawable;

import java.lang.ref.WeakReference;

public class DrawableState {
    // The text width must be measured again.
    public boolean dirty = true;
    public WeakReference<DrawableCallback> callbackRef;

    public DrawableState(DrawableCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }
}
