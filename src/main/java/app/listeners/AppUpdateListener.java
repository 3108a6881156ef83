/*
 * Receives the result of an app-update info request and logs it. When the reported install status
 * is 11, it asks MainActivity to resume the in-app update.
 */
package app.listeners;

import app.logging.AppLogger;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.Objects;

public final class AppUpdateListener implements OnSuccessListener {
    public final MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Objects.requireNonNull(mainActivity);
        // The full AppUpdateInfo text is logged for every result, before the status check.
        AppLogger.log(appUpdateInfo.toString());
        // Only install status 11 (downloaded) resumes the update. Every other value is just logged.
        if (appUpdateInfo.installStatus() == 11) {
            mainActivity.resumeInAppUpdate();
        }
    }
}
