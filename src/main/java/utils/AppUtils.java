package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;
import ru.quavilio.rifles_guns_shoot_sounds.R;

public final class AppUtils {
    /** Opens the app's store page: the store app when one resolves, else the web page. */
    public static void rateApp(MainActivity activity) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /** Shares the app's store link through a chooser. */
    public static void shareApp(MainActivity activity) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    /**
     * Decodes an asset, sampled down by powers of two while it stays at least reqWidth x
     * reqHeight. Null when the asset is missing or cannot be decoded.
     */
    public static Bitmap decodeAssetBitmap(Context context, String assetPath, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getAssets().open(assetPath)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            reqWidth = Math.max(reqWidth, 1);
            reqHeight = Math.max(reqHeight, 1);
            while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            try (InputStream in = context.getAssets().open(assetPath)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }
}
