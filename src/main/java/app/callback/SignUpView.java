/*
 * Extends BaseView with one callback for a sign-up result model and one for an error string.
 */
package app.callback;

import com.appx.core.model.SignUpModel;

public interface SignUpView extends BaseView {
    void showSignUpResult(SignUpModel signUpModel);

    void showSignUpError(String str);
}
