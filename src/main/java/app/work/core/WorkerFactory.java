/*
 * Creates a worker by reflection from a class name and rejects one that has already been used.
 */
package app.work.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Objects;

public abstract class WorkerFactory {
    public static final int defaultValue = 0;

    static {
        Logger2.tagWithPrefix("WorkerFactory");
    }

    public final ListenableWorker createWorker2(Context context, String str, WorkerParameters workerParameters) {
        ListenableWorker worker = null;
        Class cls;
        try {
            // The named class must exist and be a ListenableWorker subclass; otherwise the
            // throwable is caught and no construction is tried.
            cls = Class.forName(str).asSubclass(ListenableWorker.class);
        } catch (Throwable th) {
            Objects.requireNonNull(Logger2.get());
            cls = null;
        }
        if (cls != null) {
            try {
                // The class needs a (Context, WorkerParameters) constructor. A missing
                // constructor, or one that throws, also ends in a null return.
                worker = (ListenableWorker) cls.getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, workerParameters);
            } catch (Throwable th) {
                Objects.requireNonNull(Logger2.get());
            }
        }
        // A null worker is returned as is, while a worker already marked as used is rejected with
        // IllegalStateException.
        if (worker != null && worker.isUsed()) {
            throw new IllegalStateException("WorkerFactory (" + getClass().getName()
                    + ") returned an instance of a ListenableWorker (" + str
                    + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        }
        return worker;
    }
}
