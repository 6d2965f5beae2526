// Stand-in for the ads SDK's direct executor: runs each task on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ty implements Executor {
    public static final ty INSTANCE = new ty();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
