/*
 * Looks up the work for one id in WorkManager's processor, trying running foreground work before
 * enqueued work. When that work has constraints, it is added to the foreground dispatcher's
 * tracked set. The processor lock covers only the lookup, and the dispatcher lock covers only the
 * map and tracker updates.
 */
package app.work;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

public final class ForegroundTrackTask implements Runnable {
    public final SystemForegroundDispatcher owner;
    public final String workSpecId;

    public ForegroundTrackTask(SystemForegroundDispatcher dispatcher, String str) {
        this.owner = dispatcher;
        this.workSpecId = str;
    }

    @Override
    public void run() {
        WorkSpec runningWorkSpec;
        SystemForegroundDispatcher dispatcher = this.owner;
        Processor processor = dispatcher.mWorkManagerImpl.mProcessor;
        String str = this.workSpecId;
        // The foreground map is checked first and the enqueued map second. A miss in both gives
        // null, and nothing is tracked.
        synchronized (processor.mLock) {
            WorkerWrapper wrapper = (WorkerWrapper) processor.mForegroundWorkMap.get(str);
            if (wrapper == null) {
                wrapper = (WorkerWrapper) processor.mEnqueuedWorkMap.get(str);
            }
            runningWorkSpec = wrapper != null ? wrapper.mWorkSpec : null;
        }
        // Work without constraints is left untracked.
        if (runningWorkSpec != null && runningWorkSpec.hasConstraints()) {
            synchronized (dispatcher.mLock) {
                dispatcher.mWorkSpecById.put(WorkSpecKt.generationalId(runningWorkSpec), runningWorkSpec);
                dispatcher.mTrackedWorkSpecs.add(runningWorkSpec);
                // The tracker is replaced with the whole tracked set after each addition, so it
                // watches the new spec together with those already tracked.
                dispatcher.mConstraintsTracker.replace(dispatcher.mTrackedWorkSpecs);
            }
        }
    }
}
