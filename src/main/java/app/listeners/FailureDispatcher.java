/*
 * Handles a failed task in one of two ways chosen by kind. Kind 0 tells the splash screen with a
 * toast, and any other kind treats target as a token completion listener. For that listener, a
 * missing auth API or no signed-in user is reported as success with a null token, while any other
 * exception reports its message as an error.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

public final class FailureDispatcher implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.kind;
        // Starts true and is cleared for every exception other than the two tolerated types.
        boolean noToken = true;
        if (i == 0) {
            SplashActivity splashActivity = (SplashActivity) this.target;
            Toast.makeText(splashActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        TokenProvider.GetTokenCompletionListener getTokenCompletionListener = (TokenProvider.GetTokenCompletionListener) this.target;
        // Without the auth API or a signed-in user the request goes on without a token.
        if (!(exc instanceof FirebaseApiNotAvailableException) && !(exc instanceof FirebaseNoSignedInUserException)) {
            noToken = false;
        }
        if (noToken) {
            getTokenCompletionListener.onSuccess(null);
        } else {
            getTokenCompletionListener.onError(exc.getMessage());
        }
    }
}
