package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.appx.core.Appx;
import com.appx.core.model.ConfigurationModel;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * The signed-in user, kept in the app's preferences: id, token, name, phone, e-mail, photo,
 * state, device token and currency. No user id means nobody has signed in on this device. The
 * profile's extra fields (through {@link #editor}) and the unread count are in the default
 * preferences, where the profile and notification screens read them.
 */
public class UserSession {
    public static final String USER_ID = "userid";
    public static final String TOKEN = "token";
    public static final String NAME = "name";
    public static final String PHONE = "phone";
    public static final String EMAIL = "email";
    public static final String PHOTO = "photo";
    public static final String STATE = "state";
    public static final String DEVICE_TOKEN = "devicetoken";
    public static final String CURRENCY = "currency";
    public static final String UNREAD = "unreadNotification";

    private static UserSession instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public UserSession(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = StringUtils.getPreferences(this.context);
        this.editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
    }

    /** The session of the running application (a new one when the application is another). */
    public static UserSession getInstance() {
        if (instance == null || instance.context != Appx.appContext.getApplicationContext()) {
            instance = new UserSession(Appx.appContext);
        }
        return instance;
    }

    /** Keeps the user that the server signed in. */
    public void saveUser(String userId, String token, String name, String phone, String email) {
        preferences.edit().putString(USER_ID, userId).putString(TOKEN, token).putString(NAME, name)
                .putString(PHONE, phone).putString(EMAIL, email).apply();
    }

    /** Forgets the signed-in user. */
    public void logout() {
        preferences.edit().remove(USER_ID).remove(TOKEN).remove(NAME).remove(PHONE).remove(EMAIL)
                .remove(PHOTO).remove(STATE).remove("USER_DETAILS").apply();
    }

    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean isLoggedIn() {
        return !StringUtils.isBlank(getUserId());
    }

    public boolean isNewUser() {
        return !isLoggedIn();
    }

    public String getUserId() {
        return get(USER_ID);
    }

    public String getId() {
        return getUserId();
    }

    public String getToken() {
        return get(TOKEN);
    }

    public void setToken(String token) {
        put(TOKEN, token);
    }

    public String getName() {
        return get(NAME);
    }

    public String getUserName() {
        return getName();
    }

    public void setName(String name) {
        put(NAME, name);
    }

    public String getPhone() {
        return get(PHONE);
    }

    public String getPhoneNumber() {
        return getPhone();
    }

    public void setPhone(String phone) {
        put(PHONE, phone);
    }

    public String getEmail() {
        return get(EMAIL);
    }

    public String getEmailId() {
        return getEmail();
    }

    public void setEmail(String email) {
        put(EMAIL, email);
    }

    public String getPhoto() {
        return get(PHOTO);
    }

    public String getAvatar() {
        return getPhoto();
    }

    public void setPhoto(String photo) {
        put(PHOTO, photo);
    }

    /** The image the user picked or took for a doubt or a request, in Base64. */
    public String getImage() {
        return preferences.getString("SAVED_IMAGE_BASE64", "");
    }

    public String getState() {
        return get(STATE);
    }

    public void setState(String state) {
        put(STATE, state);
    }

    /** The push-messaging token of this device. */
    public String getDeviceToken() {
        return get(DEVICE_TOKEN);
    }

    public void setFcmToken(String token) {
        put(DEVICE_TOKEN, token);
    }

    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDeviceOs() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The name under which a chat message carries the sender's session, and its value. */
    public String getSessionKey() {
        return TOKEN;
    }

    public String getSessionValue() {
        return getToken();
    }

    public int unreadCount() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(UNREAD, 0);
    }

    public List<String> getCurrencies() {
        return Arrays.asList("INR");
    }

    public String getCurrency() {
        return preferences.getString(CURRENCY, "INR");
    }

    public void setCurrency(String currency) {
        put(CURRENCY, currency);
    }

    /** The server's configuration, as the dashboard stored it. */
    public ConfigurationModel getConfigurationModel() {
        String json = preferences.getString(app.config.AppSession.CONFIG_KEY, null);
        return json == null ? null : new Gson().fromJson(json, ConfigurationModel.class);
    }

    /** The number or e-mail that the codes of a password reset were last sent for. */
    private String resetEntry = "";

    /**
     * Asks for the two codes of a password reset for the number or e-mail of an account (nobody is
     * signed in); the reset screen gets the outcome.
     */
    public void resetPasswordSendOTP(String entry, app.callback.OtpView view) {
        resetEntry = entry;
        app.api.ApiClient.getInstance().getApi().sendResetOtp(entry).enqueue(new ResetCallback(view, false));
    }

    /** Checks the two codes of a password reset against the entry they were sent for. */
    public void resetPasswordVerifyOTP(Object code, Object secondCode, app.callback.OtpView view) {
        app.api.ApiClient.getInstance().getApi().verifyResetOtp(resetEntry, String.valueOf(code), String.valueOf(secondCode))
                .enqueue(new ResetCallback(view, true));
    }

    /** Hands a password reset's answer to the reset screen: the codes sent, the codes accepted, or the refusal. */
    private static final class ResetCallback implements retrofit2.Callback<app.api.ApiResult<com.google.gson.JsonObject>> {
        private final app.callback.OtpView view;
        private final boolean verify;

        ResetCallback(app.callback.OtpView view, boolean verify) {
            this.view = view;
            this.verify = verify;
        }

        @Override
        public void onResponse(retrofit2.Call<app.api.ApiResult<com.google.gson.JsonObject>> call,
                retrofit2.Response<app.api.ApiResult<com.google.gson.JsonObject>> response) {
            view.hideBaseLoading();
            app.api.ApiResult<com.google.gson.JsonObject> body = response.body();
            if (body == null || body.status != 200) {
                view.showOtpError(body != null ? body.message : "Error " + response.code());
            } else if (verify) {
                view.onOtpSignInSuccess(new com.appx.core.model.OTPSignInResponse(body.status, body.message, null));
            } else {
                view.showOtpSent();
            }
        }

        @Override
        public void onFailure(retrofit2.Call<app.api.ApiResult<com.google.gson.JsonObject>> call, Throwable t) {
            view.hideBaseLoading();
            view.showOtpError(t.getMessage());
        }
    }

    /** Downloads are kept encrypted unless the configuration turns that off. */
    public static boolean isEncryptionDisabled() {
        return app.config.AppSession.flag("DISABLE_ENCRYPTION");
    }

    /** Keeps the token of the account signed in through another provider (SignUpTokenSuccessListener). */
    public void saveFirebaseToken(String token) {
        put("firebaseToken", token);
    }
}
