/*
 * Forwards any failure from a Play services task to the main activity's onTaskFailed, ignoring the
 * exception itself.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class MainFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public MainFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.activity.onTaskFailed();
    }
}
