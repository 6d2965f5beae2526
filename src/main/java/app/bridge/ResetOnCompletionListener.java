/*
 * Resets a finished MediaPlayer to idle so it can accept a new source.
 */
package app.bridge;

import android.media.MediaPlayer;

public final class ResetOnCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer player) {
        player.reset();
    }
}
