/*
 * Adapts a gms Task failure callback to MainActivity.onTaskFailed. The exception is ignored, so
 * every failure gets the same handling.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class FailureListener implements OnFailureListener {

    private final MainActivity activity;

    public FailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        MainActivity mainActivity = activity;
        mainActivity.onTaskFailed();
    }
}
