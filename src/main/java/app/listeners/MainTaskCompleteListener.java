/*
 * A completion callback for a Play services Task. It runs whether the task succeeded or failed,
 * ignores the outcome, and asks MainActivity to handle the result.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class MainTaskCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    public MainTaskCompleteListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        mainActivity.handleTaskResult();
    }
}
