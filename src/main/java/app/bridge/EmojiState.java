/*
 * Mutable state with two separate uses picked by constructor: the activity constructor keeps a
 * weak activity reference, a ThreadPoster and a listener, while the sequence constructor walks an
 * emoji2 sequence.
 */
package app.bridge;

import flatbuffer.FlatBufferTable;
import threading.ThreadPoster;

import java.lang.ref.WeakReference;

import ru.quavilio.rifles_guns_shoot_sounds.MainActivity;

public final class EmojiState {
    public int currentVariationSelector;
    public int codePointIndex;
    public int currentSequenceIndex;
    public final Object threadPoster;
    public Object emojiSource;
    public Object activityRef;
    /** Loader role: the background drawable and the size it is decoded for. */
    public int drawableRes;
    public int width;
    public int height;

    public EmojiState(MainActivity activity, ThreadPoster threadPoster, O.ResponseListener metadata) {
        this.threadPoster = threadPoster;
        this.emojiSource = metadata;
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns to the root sequence held in threadPoster, so it assumes the sequence constructor
     * was used.
     */
    public void reset() {
        currentSequenceIndex = 1;
        emojiSource = (androidx.emoji2.text.q_2) threadPoster;
        codePointIndex = 0;
    }

    public boolean hasVariationSelector() {
        // A FlatBuffers vtable offset of 0 means the field is absent, so only a present, non-zero
        // byte answers true here.
        FlatBufferTable entry = ((androidx.emoji2.text.q_2) emojiSource).b.b();
        int offset = entry.offset(6);
        if (offset != 0 && entry.buffer.get(offset + entry.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector.
        return currentVariationSelector == 65039;
    }

    public EmojiState(androidx.emoji2.text.q_2 sequence) {
        currentSequenceIndex = 1;
        this.threadPoster = sequence;
        emojiSource = sequence;
    }
}
