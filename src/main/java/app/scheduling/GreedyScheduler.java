/*
 * Schedules WorkManager work specs, only inside the default app process, and tracks them until
 * they finish. schedule sorts each enqueued spec into one of three paths. A future run time arms a
 * DelayedWorkRunnable that later calls schedule again, due constrained work joins pendingWorkSpecs
 * and the constraints tracker, and other due work starts at once on the task executor. Constraint
 * callbacks then start or stop constrained work, and onExecuted clears finished work.
 * startStopTokens holds one token per started generational id, and that token is what keeps a spec
 * from being started twice.
 */
package app.scheduling;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.Configuration;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import app.work.core.Logger2;
import androidx.work.WorkInfo;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Scheduler;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.ProcessUtils;
import androidx.work.impl.utils.StartWorkRunnable;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpecKt;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Scheduler that starts enqueued work right away. Work whose next run time lies in the future is
 * delayed through {@link DelayedWorkTracker}, work with constraints is handed to the
 * {@link WorkConstraintsTracker}.
 */
public final class GreedyScheduler
        implements Scheduler, WorkConstraintsCallback, ExecutionListener {

    static {
        Logger2.tagWithPrefix("GreedyScheduler");
    }

    public final Context context;
    public final WorkManagerImpl workManager;
    public final WorkConstraintsTrackerImpl constraintsTracker;

    /**
     * Constrained specs waiting on their constraints; guarded by lock and handed whole to
     * constraintsTracker each time it changes.
     */
    public final HashSet<WorkSpec> pendingWorkSpecs = new HashSet<>();
    public final StartStopTokens startStopTokens = new StartStopTokens();

    /**
     * Null until the first schedule or cancel call, then caches whether this is the default
     * process.
     */
    public Boolean isAllowed;

    /**
     * Set once the processor has this scheduler as an execution listener, so the listener is added
     * only once.
     */
    public boolean registeredForExecution;

    // Delay execution for WorkRequests that have requested one.
    public DelayedWorkTracker delayedWorkTracker;

    // Guards pendingWorkSpecs and the set handed to constraintsTracker
    public final Object lock;

    public GreedyScheduler(
            Context context,
            Configuration effectivelyFinal,
            Trackers trackers,
            WorkManagerImpl workManagerImpl) {

        this.context = context;
        this.workManager = workManagerImpl;
        // The tracker reports constraint changes back to this instance through onAllConstraintsMet
        // and onAllConstraintsNotMet.
        this.constraintsTracker =
                new WorkConstraintsTrackerImpl(
                        trackers, this);
        // Delays are run by the RunnableScheduler taken from the Configuration.
        this.delayedWorkTracker = new DelayedWorkTracker(this, effectivelyFinal.getRunnableScheduler());
        this.lock = new Object();
    }


    @Override
    public final boolean hasLimitedSchedulingSlots() {
        // False tells WorkManager this scheduler has no fixed limit on how much work it accepts.
        return false;
    }

    /**
     * @param workSpecId The WorkSpec id to cancel. Note that it is distinct from the
     *                   generational id.
     */
    @Override
    public final void cancel(String workSpecId) {
        if (isAllowed == null) {
            Configuration configuration = workManager.getConfiguration();
            isAllowed = ProcessUtils.isDefaultProcess(context, configuration);
        }

        // Outside the default process the call is a no-op.
        if (!isAllowed) {
            Objects.requireNonNull(Logger2.get());
            return;
        }

        if (!registeredForExecution) {
            workManager.getProcessor().addExecutionListener(this);
            registeredForExecution = true;
        }

        Objects.requireNonNull(Logger2.get());

        // Cleanup delayedWorkTracker if applicable.
        DelayedWorkTracker tracker = delayedWorkTracker;
        // Dropping the pending delayed runnable keeps it from calling schedule again for the
        // cancelled spec.
        if (tracker != null) {
            Runnable runnable = (Runnable) tracker.runnables.remove(workSpecId);
            if (runnable != null) {
                tracker.runnableScheduler.cancel(runnable);
            }
        }

        // Removing by plain id returns the tokens of every generation of that spec, and each one's
        // work is stopped.
        for (StartStopToken id : startStopTokens.remove(workSpecId)) {

            workManager.stopWork(id);
        }
    }

    @Override
    public final void schedule(WorkSpec... workSpecs) {
        if (isAllowed == null) {
            Configuration configuration = workManager.getConfiguration();
            isAllowed = ProcessUtils.isDefaultProcess(context, configuration);
        }

        if (!isAllowed) {
            Objects.requireNonNull(Logger2.get());
            return;
        }

        if (!registeredForExecution) {
            workManager.getProcessor().addExecutionListener(this);
            registeredForExecution = true;
        }

        HashSet<WorkSpec> constrainedWorkSpecs = new HashSet<>();
        HashSet<String> constrainedWorkSpecIds = new HashSet<>();

        for (WorkSpec workSpec : workSpecs) {
            WorkGenerationalId id = WorkSpecKt.generationalId(workSpec);
            // Work that already holds a token is running or starting, and is skipped.
            if (startStopTokens.contains(id)) {
                continue;
            }

            long nextRunTime = workSpec.calculateNextRunTime();
            long currentTimeMillis = System.currentTimeMillis();
            // Only ENQUEUED specs are handled; any other state is ignored.
            if (workSpec.state == WorkInfo.State.ENQUEUED) {
                if (currentTimeMillis < nextRunTime) {
                    // Future work, set a delayed runnable for it
                    DelayedWorkTracker tracker = delayedWorkTracker;
                    if (tracker != null) {
                        // At most one delayed runnable is kept per spec id: an earlier one is
                        // cancelled before the new one is stored.
                        Runnable previous = (Runnable) tracker.runnables.remove(workSpec.id);
                        if (previous != null) {
                            tracker.runnableScheduler.cancel(previous);
                        }
                        DelayedWorkRunnable delayedRunnable = new DelayedWorkRunnable(tracker, workSpec);
                        tracker.runnables.put(workSpec.id, delayedRunnable);
                        long now = System.currentTimeMillis();
                        // The delay uses a fresh clock reading: a next run at 10_000 with now at
                        // 4_000 gives 6_000 ms. When the runnable fires, schedule normally finds
                        // the same spec due and sends it to the constrained or immediate branch.
                        long delay = workSpec.calculateNextRunTime() - now;
                        tracker.runnableScheduler.scheduleWithDelay(delay, delayedRunnable);
                    }
                } else if (workSpec.hasConstraints()) {
                    // Due constrained work is sent to the constraints tracker. When it requires
                    // device idle, or on API 24+ has content URI triggers, it is only logged and
                    // not tracked here.
                    if (workSpec.constraints.requiresDeviceIdle()) {
                        Logger2 logger = Logger2.get();
                        workSpec.toString();
                        Objects.requireNonNull(logger);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            && workSpec.constraints.hasContentUriTriggers()) {
                        Logger2 logger = Logger2.get();
                        workSpec.toString();
                        Objects.requireNonNull(logger);
                    } else {
                        constrainedWorkSpecs.add(workSpec);
                        constrainedWorkSpecIds.add(workSpec.id);
                    }
                } else {
                    // Scheduled now!
                    WorkGenerationalId workGenerationalId =
                            WorkSpecKt.generationalId(workSpec);

                    // Due work that is neither delayed nor constrained starts at once, on the task
                    // executor thread.
                    if (!startStopTokens.contains(workGenerationalId)) {
                        Objects.requireNonNull(Logger2.get());
                        // tokenFor records a token for the id, so later schedule calls and
                        // constraint callbacks skip this work.
                        StartStopToken startToken = startStopTokens.tokenFor(workGenerationalId);
                        TaskExecutor taskExecutor = workManager.getWorkTaskExecutor();
                        StartWorkRunnable startWorkRunnable =
                                new StartWorkRunnable(workManager, startToken, null);
                        ((WorkManagerTaskExecutor) taskExecutor).executeOnTaskThread(startWorkRunnable);
                    }
                }
            }
        }

        // The whole accumulated set is handed over, not just this call's additions, so the tracker
        // keeps watching earlier specs too.
        synchronized (lock) {
            if (!constrainedWorkSpecs.isEmpty()) {

                TextUtils.join(",", constrainedWorkSpecIds);
                Objects.requireNonNull(Logger2.get());

                pendingWorkSpecs.addAll(constrainedWorkSpecs);
                constraintsTracker.replace(pendingWorkSpecs);
            }
        }
    }

    @Override
    public final void onAllConstraintsNotMet(List<WorkSpec> workSpecs) {

        for (WorkSpec workSpec : workSpecs) {
            WorkGenerationalId id = WorkSpecKt.generationalId(workSpec);

            Logger2 logger = Logger2.get();
            id.toString();
            Objects.requireNonNull(logger);
            // Stopping removes the token, so onAllConstraintsMet can start the work anew once
            // constraints are met again. The spec itself stays in pendingWorkSpecs.
            StartStopToken startStopToken = startStopTokens.remove(id);
            if (startStopToken != null) {

                workManager.stopWork(startStopToken);
            }
        }
    }

    @Override
    public final void onAllConstraintsMet(List<WorkSpec> workSpecs) {
        for (WorkSpec workSpec : workSpecs) {
            WorkGenerationalId id = WorkSpecKt.generationalId(workSpec);
            // Specs that already hold a token are not started again when constraints are reported
            // met more than once.
            if (!startStopTokens.contains(id)) {
                Logger2 logger = Logger2.get();
                id.toString();
                Objects.requireNonNull(logger);
                WorkManagerImpl workManagerImpl = workManager;
                StartStopToken startToken = startStopTokens.tokenFor(id);
                TaskExecutor taskExecutor = workManagerImpl.getWorkTaskExecutor();
                StartWorkRunnable startWorkRunnable =
                        new StartWorkRunnable(workManagerImpl, startToken, null);
                ((WorkManagerTaskExecutor) taskExecutor).executeOnTaskThread(startWorkRunnable);
            }
        }
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId,
            boolean needsReschedule) {
        // needsReschedule is not read here; the token is dropped whatever the outcome.
        startStopTokens.remove(workGenerationalId);
        synchronized (lock) {
            Iterator<WorkSpec> iterator = pendingWorkSpecs.iterator();
            while (iterator.hasNext()) {
                WorkSpec workSpec = iterator.next();
                if (WorkSpecKt.generationalId(workSpec).equals(workGenerationalId)) {

                    Logger2 logger = Logger2.get();
                    Objects.toString(workGenerationalId);
                    Objects.requireNonNull(logger);
                    // Breaking right after the removal avoids advancing an iterator over a set
                    // that has just changed, and stops at the first matching spec.
                    pendingWorkSpecs.remove(workSpec);
                    constraintsTracker.replace(pendingWorkSpecs);
                    break;
                }
            }
        }
    }
}
