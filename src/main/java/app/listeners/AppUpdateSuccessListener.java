/*
 * Handles the result of an app-update info query for MainActivity. It logs the returned info, then
 * either logs that no update is available or starts the update flow through the activity's
 * appUpdateManager, attaching an UpdateResultListener to the flow's success.
 */
package app.listeners;

import app.logging.Logger2;
import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.Objects;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Objects.requireNonNull(mainActivity);
        Logger2.log(appUpdateInfo.toString());
        // Any one failed check ends here: availability must equal 2, priority must be 4 or lower,
        // and the update type built by defaultOptions(0) must be allowed. For example, priority 5
        // logs "No Update Available" even with availability 2.
        if (appUpdateInfo.updateAvailability() != 2 || appUpdateInfo.updatePriority() > 4 || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            Logger2.log("No Update Available");
            return;
        }
        // The same defaultOptions(0) as in the check above is passed, so the flow is started with
        // the type that was just verified as allowed.
        mainActivity.appUpdateManager.startUpdateFlow(appUpdateInfo, mainActivity, AppUpdateOptions.defaultOptions(0)).addOnSuccessListener(new UpdateResultListener(mainActivity));
    }
}
