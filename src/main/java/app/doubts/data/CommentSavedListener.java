/*
 * Shared single instance that logs whether a comment write task succeeded, and on failure also
 * logs the message of the task's exception.
 */
package app.doubts.data;

import app.logging.AppLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CommentSavedListener implements OnCompleteListener {
    public static final CommentSavedListener INSTANCE = new CommentSavedListener();
    
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            AppLogger.log("Comment Saved");
        } else {
            AppLogger.log("Error Saving Comment: %s",
                    task.getException().getMessage());
        }
    }
}
