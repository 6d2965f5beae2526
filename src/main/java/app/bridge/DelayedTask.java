/*
 * Runnable with three codes sharing one ImageLoader: code 0 drives a bitmap load, code 1 shows the
 * bound item's progress bar, and any other code hides it and detaches the loader. Code 0 posts the
 * other two codes and the bitmap delivery to the same main-thread handler, so they run in posting
 * order: show progress, deliver bitmap, hide progress.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import actions.DismissAction;
import wrappers.ViewHolderWrapper;
import handlers.MainThreadPoster;
import threading.ThreadPoster;
import utils.AppUtils;

import java.lang.ref.WeakReference;

public final class DelayedTask implements Runnable {
    public final int requestCode;
    public final ImageLoader contextWrapper;

    public DelayedTask(ImageLoader contextWrapper, int requestCode) {
        this.requestCode = requestCode;
        this.contextWrapper = contextWrapper;
    }

    @Override
    public final void run() {
        switch (requestCode) {
            case 0 -> {
                // Shows the progress, loads the bitmap, then hides the progress again.
                ImageLoader context = contextWrapper;
                DelayedTask task1 = new DelayedTask(context, 1);
                ThreadPoster threadPoster = (ThreadPoster) context.threadPoster;
                ((MainThreadPoster) threadPoster.second).handler.post(task1);
                // The context is held weakly; once it is cleared, decoding is skipped and only the
                // show and hide steps run.
                Context ctx = (Context) ((WeakReference) context.contextRef).get();
                MainThreadPoster mainThread = (MainThreadPoster) threadPoster.second;
                if (ctx != null) {
                    Bitmap bitmap = AppUtils.decodeAssetBitmap(ctx, context.filePath, context.width, context.height);
                    // A null bitmap posts no delivery, so the item just ends with the progress
                    // hidden.
                    if (bitmap != null) {
                        DismissAction runnable = new DismissAction(2, context, bitmap);
                        mainThread.handler.post(runnable);
                    }
                }
                DelayedTask task2 = new DelayedTask(context, 2);
                mainThread.handler.post(task2);
            }
            case 1 -> {
                // callback is null once the loader has been detached, which turns both UI steps
                // into no-ops.
                ViewHolderWrapper wrapper = (ViewHolderWrapper) contextWrapper.callback;
                if (wrapper != null) {
                    ((WeaponViewHolder) wrapper.holder).binding.progress.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                ViewHolderWrapper wrapper = (ViewHolderWrapper) contextWrapper.callback;
                if (wrapper != null) {
                    WeaponViewHolder itemHolder = (WeaponViewHolder) wrapper.holder;
                    itemHolder.binding.progress.setVisibility(View.GONE);
                    ImageLoader loader = itemHolder.imageLoader;
                    if (loader != null) {
                        ((WeakReference) loader.contextRef).clear();
                        loader.callback = null;
                        itemHolder.imageLoader = null;
                    }
                }
            }
        }
    }
}
