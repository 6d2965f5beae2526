package handlers;

import android.os.Handler;

/**
 * Posts work to the main thread (the second part of App.cache).
 */
public final class MainThreadPoster {
    public final Handler handler;

    public MainThreadPoster(Handler handler) {
        this.handler = handler;
    }
}
