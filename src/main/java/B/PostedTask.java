package B;

import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.WeakReference;

import app.billing.BillingManager;
import app.bridge.DelegatingAdapter;
import app.bridge.EmojiState;
import handlers.MainThreadPoster;
import threading.ThreadPoster;

/**
 * Kind 1 (target an EmojiState in its loader role) decodes the screen background off the main
 * thread and hands it to the main thread. Kind 3 (target the PlayerService) stops the service.
 * Kind 5 (target the BillingManager) retries the billing connection.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                EmojiState loader = (EmojiState) target;
                Context context = (Context) ((WeakReference) loader.activityRef).get();
                if (context == null) {
                    return;
                }
                // Samples down by powers of two while the result stays at least width x height.
                Resources resources = context.getResources();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(resources, loader.drawableRes, options);
                int sampleSize = 1;
                while (options.outWidth / (sampleSize * 2) >= loader.width
                        && options.outHeight / (sampleSize * 2) >= loader.height) {
                    sampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                Bitmap bitmap = BitmapFactory.decodeResource(resources, loader.drawableRes, options);
                if (bitmap != null) {
                    O.ResponseListener callback = (O.ResponseListener) loader.emojiSource;
                    ((MainThreadPoster) ((ThreadPoster) loader.threadPoster).second).handler.post(() -> callback.showBackground(bitmap));
                }
                return;
            }
            case 3:
                // The player service's idle timeout: it ends the service.
                ((Service) target).stopSelf();
                return;
            case 5: {
                BillingManager manager = (BillingManager) target;
                // onDestroy nulls the client but leaves this retry posted; it then does nothing.
                if (manager.billingClient == null) {
                    return;
                }
                try {
                    manager.billingClient.b(new DelegatingAdapter(11, manager));
                } catch (SecurityException e) {
                    manager.scheduleRetry();
                }
                return;
            }
            default:
                return;
        }
    }
}
