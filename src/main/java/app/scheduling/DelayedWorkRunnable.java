package app.scheduling;

import app.work.core.Logger2;
import androidx.work.impl.model.WorkSpec;

import java.util.Objects;

/**
 * A {@link Runnable} that hands a {@link WorkSpec} set to run in the future back to the
 * {@link GreedyScheduler} of its tracker.
 */
public final class DelayedWorkRunnable implements Runnable {
    /**
     * Both fields are set once in the constructor and are read only by run().
     */
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    @Override
    public final void run() {
        // The tag and id are read but never passed on. Only the non-null check on the logger has
        // an effect.
        Logger2 logger = Logger2.get();
        Objects.requireNonNull(logger);
        // This hands the same spec back to schedule(). The entry in tracker.runnables is not
        // removed here. It stays until cancel() removes it or the next delayed schedule replaces
        // it.
        tracker.scheduler.schedule(workSpec);
    }

    public DelayedWorkRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }
}
