/*
 * Handles completion of Google Play services Tasks, with kind choosing the action. Kind 0 clears
 * the stored Google sign-in flag after sign-out. Any other kind reads an FCM registration token
 * and publishes it to a session store and a LiveData.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;

import app.util.AppUtils;
import app.util.UserSession;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public TaskCompleteListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            // The flag is cleared whether or not the task succeeded.
            case 0:
                ((DashboardActivity) this.target).preferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
                app.logging.Logger2.debug("Google SignOut Success:");
                return;
            default:
                MutableLiveData mutableLiveData = (MutableLiveData) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableLiveData, "$token");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
                // A failed task is only logged. getResult below then throws, the exception is
                // swallowed, and the token stays empty.
                if (!task.isSuccessful()) {
                    app.logging.Logger2.debug("Fetching FCM registration token failed" + task.getException());
                }
                String token = "";
                try {
                    Object result = task.getResult();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
                    token = (String) result;
                    app.logging.Logger2.debug("New Token received");
                } catch (Exception ignored) {
                }
                // Only a non-blank token is saved to the session and posted to the LiveData.
                // setValue must run on the main thread.
                if (!AppUtils.isBlank(token)) {
                    UserSession.getInstance().setFcmToken(token);
                    mutableLiveData.setValue(token);
                    return;
                }
                return;
        }
    }
}
