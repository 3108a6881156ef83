/*
 * Receives a token result, saves the token through the activity's preference helper, then starts
 * social sign-in. The sign-in uses the current Firebase user's id, name, email and phone, plus the
 * Google account. The token is saved and sign-in goes ahead whether or not it is null; the null
 * check afterwards only chooses the log line.
 */
package app.listeners;

import android.widget.ProgressBar;

import com.appx.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

import java.util.Objects;

/* Stores the Firebase token and finishes the social sign-in once it is available. */
public final class SignUpTokenSuccessListener implements OnSuccessListener {

    /**
     * The screen whose helpers, Firebase user and progress bar the sign-in call uses. It must be
     * non-null when the task succeeds.
     */
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        SignUpActivity signUpActivity = this.activity;
        GoogleSignInAccount googleSignInAccount = this.account;
        // The task result is cast to GetTokenResult, so any other result type throws here.
        GetTokenResult result = (GetTokenResult) obj;
        Objects.requireNonNull(signUpActivity);
        String token = result.getToken();
        signUpActivity.mPrefHelper.saveFirebaseToken(token);
        app.logging.Logger2.debug("FireBaseToken received");
        signUpActivity.mLoadingDialogHelper.socialSignIn(signUpActivity, signUpActivity.firebaseUser.getUid(), signUpActivity.firebaseUser.getDisplayName(), signUpActivity.firebaseUser.getEmail(), signUpActivity.firebaseUser.getPhoneNumber(), signUpActivity.mPrefHelper, signUpActivity.binding.progressBar, signUpActivity.mContext, 0, googleSignInAccount, null);
        if (token != null) {
            app.logging.Logger2.debug("Token Generated Successfully");
        } else {
            app.logging.Logger2.debug("User Token Null");
        }
    }

    public SignUpTokenSuccessListener(SignUpActivity signUpActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signUpActivity;
        this.account = googleSignInAccount;
    }
}
