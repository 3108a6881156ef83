package app.listeners;

import com.appx.core.activity.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Ends the sign-in with another provider's account on SignInActivity: once the account is signed
 * in, its token is asked for and TokenSuccessListener continues the sign-in with it.
 */
public final class FirebaseSignInListener implements OnCompleteListener {
    public final SignInActivity signInActivity;
    public final GoogleSignInAccount account;

    public FirebaseSignInListener(SignInActivity signInActivity, GoogleSignInAccount account) {
        this.signInActivity = signInActivity;
        this.account = account;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            app.logging.Logger2.debug("signInWithCredential:failure");
            return;
        }
        FirebaseAuth.getInstance().getAccessToken(((AuthResult) task.getResult()).getUser(), true)
                .addOnSuccessListener(new TokenSuccessListener(this, this.account))
                .addOnFailureListener(TokenFailureListener2.instance);
    }
}
