/*
 * Prints the stack trace of a failed task and does nothing else.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class OtpFailureListener implements OnFailureListener {

    /**
     * A single shared instance; it holds no state, so one object can serve every caller.
     */
    public static final OtpFailureListener INSTANCE = new OtpFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
    }
}
