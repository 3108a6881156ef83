/*
 * Tracks, per preference key, a JSON-stored ApiVersionModel that holds an old and a new version
 * string, so callers can tell when cached API data is stale. updateApiVersion records a newly
 * reported version and isVersionChanged compares old against new. markVersionSynced copies new
 * into old once a call has succeeded, and the reset methods force old to "-1". Every method reads
 * the model fresh from the app preferences and writes it back with apply.
 */
package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.ApiVersionModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.api.ApiKeys;
import app.logging.AppLogger;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ApiVersionStore {
    public final SharedPreferences preferences;

    public ApiVersionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences appPreferences = AppUtils.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.preferences = appPreferences;
    }

    public final void updateApiVersion(String key,
            String newVersion) {
        Type type = (new ApiVersionUpdateToken()).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Gson json = new Gson();
        // A missing key gives a null string, which Gson turns into a null model.
        ApiVersionModel model =
                json.fromJson(preferences.getString(key, null), type);
        if (model == null) {
            model = new ApiVersionModel(key, "", "");
        }
        // A null or empty version changes nothing; the fresh model is not stored either. The check
        // is made against the old version: with old "3", updating to "4" stores new "4", and
        // isVersionChanged stays true until markVersionSynced runs.
        if (!AppUtils.isNullOrEmpty(newVersion)) {
            if (!Intrinsics.areEqual(model.getOldVersion(), newVersion)) {
                model.setNewVersion(newVersion);
                preferences.edit().putString(key, (new Gson()).toJson(model)).apply();
            } else {
                AppLogger.log(key + " - Same Version");
            }
        }
    }

    public final void markVersionSynced(String key) {
        Type type = (new ApiVersionSuccessToken()).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Gson json = new Gson();
        ApiVersionModel model =
                json.fromJson(preferences.getString(key, null), type);
        // With no stored model there is nothing to sync, and nothing is written.
        if (model != null) {
            String newVersion = model.getNewVersion();
            model.setOldVersion(newVersion);
            preferences.edit().putString(key, (new Gson()).toJson(model)).apply();
            AppLogger.log("Api Success - " + key);
        }
    }

    public final void resetApiVersion(String key) {
        Type type = (new ApiVersionResetToken()).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Gson json = new Gson();
        ApiVersionModel model =
                (ApiVersionModel) json.fromJson(this.preferences.getString(key, null), type);
        if (model == null) {
            model = new ApiVersionModel(key, "", "");
        }

        // Setting old to "-1" makes it differ from the new version unless that is also "-1", so
        // isVersionChanged reports true.
        model.setOldVersion("-1");
        preferences.edit().putString(key, (new Gson()).toJson(model)).apply();
        AppLogger.log("Api Reset - " + key);
    }

    public final void resetAllApiVersions() {
        for (String k : ApiKeys.versionKeys) {
            // A null key in ApiKeys.versionKeys stops the loop with an exception.
            Intrinsics.checkNotNull(k);
            this.resetApiVersion(k);
        }
    }

    public final boolean isVersionChanged(String key) {
        Type type = (new ApiVersionCheckToken()).getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        Gson json = new Gson();
        ApiVersionModel model =
                json.fromJson(preferences.getString(key, null), type);
        // A key that was never stored also counts as changed.
        return model == null || !Intrinsics.areEqual(model.getOldVersion(), model.getNewVersion());
    }
}
