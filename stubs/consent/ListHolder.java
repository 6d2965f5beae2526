// Stand-in for the UMP SDK's background executor: the update task does no I/O here, so it runs on the caller.
package consent;

import java.util.concurrent.Executor;

public final class ListHolder implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
