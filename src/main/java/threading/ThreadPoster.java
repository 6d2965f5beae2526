package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

import handlers.MainThreadPoster;

/**
 * Kind 22 is App.cache: first is a B0.ValueHolder whose value is one background thread (so background
 * deliveries keep the order they were asked in), second a MainThreadPoster posting to the main
 * thread. Kind 10 is the list-screen binding: first the root, second the RecyclerView.
 */
public final class ThreadPoster {
    public final Object first;
    public final Object second;

    public ThreadPoster(int kind) {
        this.first = new B0.ValueHolder(22, Executors.newSingleThreadExecutor());
        this.second = new MainThreadPoster(new Handler(Looper.getMainLooper()));
    }

    public ThreadPoster(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
