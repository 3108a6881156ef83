package app.scheduling;

import app.work.core.Logger2;
import androidx.work.RunnableScheduler;

import java.util.HashMap;

/**
 * Holds the pending runnables of work that has a delay associated with it, keyed by work spec id.
 */
public final class DelayedWorkTracker {

    /**
     * The prefixed tag that DelayedWorkRunnable reads.
     */
    public static final String TAG = Logger2.tagWithPrefix("DelayedWorkTracker");

    public final GreedyScheduler scheduler;
    public final RunnableScheduler runnableScheduler;
    /**
     * Maps a work spec id (String) to its pending DelayedWorkRunnable. GreedyScheduler reads and
     * writes this map directly.
     */
    public final HashMap runnables;

    public DelayedWorkTracker(
        GreedyScheduler scheduler,
        RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        runnables = new HashMap();
    }
}
