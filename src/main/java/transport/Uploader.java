/*
 * Holds the executor, event store, synchronizer, scheduler and clock it is built with, each kept
 * in a final field, and a logger named after the Transport class rather than this one.
 */
package transport;

import runtime.Transport;

import persistence.EventStore;

import synchronization.Synchronizer;

import scheduling.Scheduler;

import time.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class Uploader implements UploadStep {
    public static final Logger logger = Logger.getLogger(Transport.class.getName());
    public final Executor executor;
    public final EventStore eventStore;
    public final Synchronizer synchronizer;
    public final Scheduler scheduler;
    public final Clock clock;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public Uploader(
            Executor executor,
            EventStore eventStore,
            Synchronizer synchronizer,
            Scheduler scheduler,
            Clock clock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
        this.scheduler = scheduler;
        this.clock = clock;
    }
}
