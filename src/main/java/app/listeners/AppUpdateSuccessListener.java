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
        // Any one failing test logs "No Update Available" and returns without asking
        // appUpdateManager to start anything.
        if (appUpdateInfo.a != 2 || appUpdateInfo.c > 4 || appUpdateInfo.a(AppUpdateOptions.c(0)) == null) {
            Logger2.log("No Update Available");
            return;
        }
        // UpdateResultListener is attached to the task this call returns, so it runs only when
        // that task succeeds.
        mainActivity.appUpdateManager.startUpdateFlow(appUpdateInfo, mainActivity, AppUpdateOptions.defaultOptions(0)).addOnSuccessListener(new UpdateResultListener(mainActivity));
    }
}
