/*
 * Handles a successful Firebase ID token request during sign-in. The token is stored in the
 * sign-in screen's login manager, then the app's social sign-in is started through
 * AuthenticationViewModel with the device details, login type, extras and Google account. The
 * SignInActivity is reached through the FirebaseSignInListener passed in.
 */
package app.listeners;

import com.appx.core.activity.SignInActivity;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;

public final class TokenSuccessListener implements OnSuccessListener {

    /**
     * Holds the sign-in screen whose login manager, view model and extras are read on success.
     */
    public final FirebaseSignInListener activity;
    public final GoogleSignInAccount account;

    @Override
    public final void onSuccess(Object obj) {
        // The task result is cast to GetTokenResult; its token may be null.
        GetTokenResult result = (GetTokenResult) obj;
        String token = result.getToken();
        // Stored first, so the session passed to socialSignIn already holds this token.
        this.activity.signInActivity.loginManager.setToken(token);
        app.logging.Logger2.debug("FireBaseToken received");
        SignInActivity signInActivity = this.activity.signInActivity;
        AuthenticationViewModel viewModel = signInActivity.authenticationViewModel;
        String deviceId = signInActivity.loginManager.getDeviceId();
        String deviceName = this.activity.signInActivity.loginManager.getDeviceName();
        String deviceOs = this.activity.signInActivity.loginManager.getDeviceOs();
        String appVersion = this.activity.signInActivity.loginManager.getAppVersion();
        SignInActivity currentActivity = this.activity.signInActivity;
        // Sign-in is started whether or not the token is null; 0 and null are passed as fixed last
        // arguments.
        viewModel.socialSignIn(signInActivity, deviceId, deviceName, deviceOs, appVersion, currentActivity.loginManager,
                currentActivity.socialLoginType, currentActivity.signInExtras, 0, this.account, null);
        // This check only chooses the log message.
        if (token != null) {
            app.logging.Logger2.debug("Token Generated Successfully");
        } else {
            app.logging.Logger2.debug("User Token Null");
        }
    }

    public TokenSuccessListener(FirebaseSignInListener activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }
}
