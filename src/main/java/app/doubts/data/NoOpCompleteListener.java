/*
 * Shared completion listener that ignores the task, for writes whose outcome needs no handling.
 */
package app.doubts.data;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpCompleteListener implements OnCompleteListener {
    public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener();
    
    @Override
    public final void onComplete(Task task) {
    }
}
