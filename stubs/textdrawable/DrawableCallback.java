// Stand-in for material's TextDrawableHelper.TextDrawableDelegate.
package textdrawable;

public interface DrawableCallback {
}
