/*
 * Handles the result of linking a Google sign-in credential to the current Firebase user during
 * sign-up. On success, it stores the linked user in the activity. It then requests that user's ID
 * token with a forced refresh, handing success, along with the Google account, to
 * SignUpTokenSuccessListener, and failure to TokenFailureListener2. On failure, it logs the error,
 * cancels the progress dialog and shows a social-auth-failed toast.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SignUpActivity;
import com.qumfjx.qqfzms.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

public final class SocialLinkCompleteListener implements OnCompleteListener {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    public SocialLinkCompleteListener(SignUpActivity signUpActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signUpActivity;
        this.account = googleSignInAccount;
    }

    @Override
    public final void onComplete(Task task) {
        SignUpActivity signUpActivity = this.activity;
        GoogleSignInAccount googleSignInAccount = this.account;
        Objects.requireNonNull(signUpActivity);
        if (task.isSuccessful()) {
            app.logging.Logger2.debug("linkWithCredential:success");
            FirebaseUser user = ((AuthResult) task.getResult()).getUser();
            // The user is stored in the activity field before the token request, because the next
            // line reads it back from that field.
            signUpActivity.firebaseUser = user;
            FirebaseAuth.getInstance().getAccessToken(signUpActivity.firebaseUser, true).addOnSuccessListener(new SignUpTokenSuccessListener(signUpActivity, googleSignInAccount)).addOnFailureListener(TokenFailureListener2.INSTANCE);
            return;
        }
        app.logging.Logger2.error(task.getException(), "linkWithCredential:failure");
        signUpActivity.progressDialog.cancel();
        Toast.makeText(signUpActivity, signUpActivity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
    }
}
