package com.appx.core.viewmodel;

import android.app.Application;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.SignUpModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import app.callback.BaseView;
import app.callback.MessageView;
import app.callback.OtpView;
import app.callback.SignUpView;
import app.util.UserSession;

/**
 * Sign-in by phone: the server sends a code for the number (its log stands in for the SMS), the
 * code signs the user in, and the user's id and token are kept in the session. Sign-up and the
 * profile that follows it go through the same server.
 */
public class AuthenticationViewModel extends BaseViewModel {

    public AuthenticationViewModel(Application application) {
        super(application);
    }

    /** Asks for a sign-in code for the number. */
    public void getOTPV2(String phone, OtpView view) {
        api().sendOtp(phone).enqueue(new OtpCallback(view, data -> view.showOtpSent()));
    }

    public void sendOtp(String phone, OtpView view) {
        getOTPV2(phone, view);
    }

    public void resendOtp(String phone, String type, OtpView view) {
        getOTPV2(phone, view);
    }

    /**
     * Checks the code; on success the user is signed in on this device and the view gets the
     * server's answer (its data: the user with "userid" and "token").
     */
    public void verifyOTP(String phone, String otp, OtpView view, boolean signUp) {
        api().verifyOtp(phone, otp).enqueue(new OtpCallback(view, data -> {
            keepUser(data);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 200);
            answer.addProperty("message", "Valid");
            answer.add("data", data);
            view.onOtpSignInSuccess(gson.fromJson(answer, OTPSignInResponse.class));
        }));
    }

    /** Checks the code sent to a new number of the signed-in user (the profile's phone). */
    public void verifyOTPV2(String phone, String otp, OtpView view) {
        api().checkOtp(phone, otp, "1").enqueue(new OtpCallback(view, data -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 200);
            answer.addProperty("message", "Valid");
            answer.add("data", data);
            view.onOtpSignInSuccess(gson.fromJson(answer, OTPSignInResponse.class));
        }));
    }

    /** Saves the profile fields of the signed-in user. */
    public void updateProfileThroughOTP(Map<String, String> fields, BaseView view) {
        fields.put("userid", userId());
        request(api().updateUser(fields), view, data -> {
            if (fields.containsKey("name")) {
                session.setName(fields.get("name"));
            }
            if (fields.containsKey("email")) {
                session.setEmail(fields.get("email"));
            }
            toast("Profile updated");
        });
    }

    /** Tells the view whether the number belongs to a user: "1" or "0". */
    public void checkIfUserExists(MessageView view, String phone) {
        request(api().checkUser(phone), view,
                data -> view.showMessage(data.get("exists").getAsBoolean() ? "1" : "0"));
    }

    /**
     * Registers a new user with the fields of a sign-up form and signs them in; a sign-up screen
     * gets the result or the error.
     */
    private void signUp(Map<String, String> fields, Object view) {
        signUp(fields, view, () -> { });
    }

    private void signUp(Map<String, String> fields, Object view, Runnable done) {
        api().signUp(fields).enqueue(new retrofit2.Callback<app.api.ApiResult<JsonObject>>() {
            @Override
            public void onResponse(retrofit2.Call<app.api.ApiResult<JsonObject>> call,
                    retrofit2.Response<app.api.ApiResult<JsonObject>> response) {
                done.run();
                app.api.ApiResult<JsonObject> body = response.body();
                if (body != null && body.status == 200) {
                    keepUser(body.data);
                    if (view instanceof SignUpView) {
                        ((SignUpView) view).showSignUpResult(gson.fromJson(body.data, SignUpModel.class));
                    }
                } else {
                    failed(view, body != null ? body.message : "Error " + response.code());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<app.api.ApiResult<JsonObject>> call, Throwable t) {
                done.run();
                failed(view, t.getMessage());
            }
        });
    }

    private void failed(Object view, String message) {
        if (view instanceof SignUpView) {
            ((SignUpView) view).showSignUpError(message);
        } else if (view instanceof BaseView) {
            ((BaseView) view).showBaseError(message);
        }
    }

    public void makeUserToSignUp(Object view, String email, String phone, String name, String city, String state,
            String password, UserSession userSession, ProgressBar progressBar, Button button, String referral) {
        progressBar.setVisibility(View.VISIBLE);
        button.setEnabled(false);
        signUp(params("email", email, "phone", phone, "name", name, "city", city, "state", state, "password", password,
                "referral", referral), view, () -> {
                    progressBar.setVisibility(View.GONE);
                    button.setEnabled(true);
                });
    }

    public void signUpWithDropdownExtraFields(String email, String password, String phone, String name, String state,
            String district, String program, String collegeYear, String country, String collegeName, String batch,
            Object view) {
        signUp(params("email", email, "password", password, "phone", phone, "name", name, "state", state,
                "district", district, "program", program, "collegeYear", collegeYear, "country", country,
                "collegeName", collegeName, "batch", batch), view);
    }

    public void signUpWithExtraFields(Object view, Object activity, Object postModel) {
        Map<String, String> fields = gson.fromJson(gson.toJson(postModel),
                new com.google.gson.reflect.TypeToken<Map<String, String>>() { }.getType());
        signUp(fields, view);
    }

    public void signUpWithExtraFields2(String email, String password, String phone, String name, String extra,
            String state, String district, String infoOne, String infoTwo, String referral, Object view) {
        signUp(params("email", email, "password", password, "phone", phone, "name", name, "extra", extra,
                "state", state, "district", district, "infoOne", infoOne, "infoTwo", infoTwo, "referral", referral), view);
    }

    /** Sign-in through another provider's account is not served here: the view gets the refusal. */
    public void socialSignIn(Object view, String deviceId, String deviceName, String deviceOs, String appVersion,
            Object token, Object type, Object extras, int flag, Object account, Object extra) {
        failed(view, "Sign-in with this account is not available; sign in with your phone number");
    }

    /**
     * Saves the profile of the user who has just signed up with a code; the sign-up form hears of
     * the saved profile through its showBaseDialog.
     */
    public void updateProfileThroughOTPWithEmailAndPassword(String userId, String phone, String name,
            String state, BaseView view, String email, String password, String city, String district,
            String extra) {
        Map<String, String> fields = params("userid", userId, "phone", phone, "name", name, "state", state,
                "email", email, "password", password, "city", city, "district", district);
        request(api().updateUser(fields), view, data -> {
            session.setName(name);
            session.setEmail(email);
            session.setState(state);
            toast("Profile updated");
            view.showBaseDialog(null, "Profile updated", 200, userId);
        });
    }

    /** Keeps the signed-in user: id, token, name, phone and e-mail. */
    private void keepUser(JsonObject user) {
        session.saveUser(text(user, "userid"), text(user, "token"), text(user, "name"), text(user, "phone"),
                text(user, "email"));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Delivers a code request's outcome to the OTP screen's own success and error methods. */
    private final class OtpCallback implements retrofit2.Callback<app.api.ApiResult<JsonObject>> {
        private final OtpView view;
        private final Result<JsonObject> result;

        OtpCallback(OtpView view, Result<JsonObject> result) {
            this.view = view;
            this.result = result;
        }

        @Override
        public void onResponse(retrofit2.Call<app.api.ApiResult<JsonObject>> call,
                retrofit2.Response<app.api.ApiResult<JsonObject>> response) {
            view.hideBaseLoading();
            app.api.ApiResult<JsonObject> body = response.body();
            if (body != null && body.status == 200) {
                result.accept(body.data);
            } else {
                view.showOtpError(body != null ? body.message : "Error " + response.code());
            }
        }

        @Override
        public void onFailure(retrofit2.Call<app.api.ApiResult<JsonObject>> call, Throwable t) {
            view.hideBaseLoading();
            view.showOtpError(t.getMessage());
        }
    }
}
