package handlers;

import android.os.Handler;

/**
 * Posts work to the main thread (the second part of App.cache).
 */
public final class ViewHolderData {
    public final Handler handler;

    public ViewHolderData(Handler handler) {
        this.handler = handler;
    }
}
