/*
 * Decides, after remote configuration succeeds, whether startup continues or the app relaunches
 * with screenshots disabled. The remote long screenshot_enable_code is compared with the SS_PIN
 * value in the splash activity's preferences, where a missing pin counts as 0. A match hands
 * control to Appx.instance.continueStartup, while a mismatch clears the screenshot preference,
 * raises the BuildFlags and relaunches SplashActivity.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.config.BuildFlags;
import app.util.AppUtils;

import com.appx.core.Appx;
import com.appx.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ScreenshotConfigSuccessListener implements OnSuccessListener {

    public final SplashActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    public ScreenshotConfigSuccessListener(SplashActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onSuccess(Object object) {
        SplashActivity activity = this.activity;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        // A changed remote screenshot code turns screenshots off and restarts the app
        if (remoteConfig.getLong("screenshot_enable_code") != activity.preferences.getLong("SS_PIN", 0L)) {
            Toast.makeText(activity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
            AppUtils.getSharedPreferences(activity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
            BuildFlags.restartRequested = true;
            BuildFlags.settingsChanged = true;
            Intent intent = new Intent(activity, SplashActivity.class);
            // The
            // splash screen restarts on a cleared stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finishScreen();
        } else {
            // Reached only when both codes are equal, e.g. a remote code of 0 with no stored pin.
            Appx.instance.continueStartup();
        }
    }
}
