/*
 * Wraps LoudnessCodecController.create for one audio session, supplying ty.INSTANCE and passing
 * the given listener straight through.
 */
package app.billing;

import android.media.LoudnessCodecController;

import com.google.android.gms.internal.ads.MH;
import com.google.android.gms.internal.ads.ty;

public abstract class LoudnessControllerFactory {
    public static LoudnessCodecController createLoudnessController(int audioSessionId, MH listener) {
        return LoudnessCodecController.create(audioSessionId, ty.INSTANCE, listener);
    }
}
