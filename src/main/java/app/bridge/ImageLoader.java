package app.bridge;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * One image load: the asset to decode at about width x height, the poster that runs it, and the
 * callback (a ViewHolderWrapper) that the result goes to. DelayedTask runs it.
 */
public final class ImageLoader {
    public final Object contextRef;
    public final Object threadPoster;
    public Object callback;
    public String filePath;
    public int width;
    public int height;

    public ImageLoader(Context context, Object threadPoster, Object callback) {
        this.contextRef = new WeakReference(context);
        this.threadPoster = threadPoster;
        this.callback = callback;
    }
}
