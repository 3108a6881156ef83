/*
 * Names each new thread with a prefix chosen at construction and a shared counter. With the WM
 * prefix the first two threads are WM.task-1 and WM.task-2; otherwise they are androidx.work-1 and
 * so on. The atomic counter keeps the numbers unique across concurrent callers.
 */
package app.work.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCount;

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, (this.useWmPrefix ? "WM.task-" : "androidx.work-")
                + this.threadCount.incrementAndGet());
    }
}
