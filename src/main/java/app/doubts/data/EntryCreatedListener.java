/*
 * Shared single instance that logs a message when a task succeeds and does nothing on failure.
 */
package app.doubts.data;

import app.logging.AppLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class EntryCreatedListener implements OnCompleteListener {
    public static final EntryCreatedListener INSTANCE = new EntryCreatedListener();
    
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            AppLogger.log("Created new Entry Successfully");
        }
    }
}
