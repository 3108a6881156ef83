/*
 * Runs one of five small tasks on the single target object, picked by the action code. The tasks
 * are: show a loading dialog, mark a player activity ready, warn about a proxy or VPN and then
 * continue startup, enable an adapter row's layout again, or make a WorkInitializer schedule its
 * contexts.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.SplashActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import java.util.Objects;

import app.ui.CaAdapter;

/* Runnable shared by several callers; the action selects what runs. */
public final class StartupActionRunnable implements Runnable {
    /**
     * Values 0 to 3 select a numbered task and any other value falls to the WorkInitializer
     * branch.
     */
    public final int action;
    public final Object target;

    public StartupActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ((PDFDynamicCategoryActivity) target).loadingDialog.show();
                return;
            case 1:
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                playerRecordYoutube2Activity.isReady = true;
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) target;
                Objects.requireNonNull(splashActivity);
                // The warning is only a toast; startup still continues with the activity's saved
                // startup data.
                Toast.makeText(splashActivity, "Application Will Not Work with Proxy/VPN", Toast.LENGTH_SHORT).show();
                splashActivity.continueStartup(splashActivity.startupData);
                return;
            // Enables the row's item layout again; nothing else on the holder changes.
            case 3:
                ((CaAdapter.CaViewHolder) target).itemLayout.setEnabled(true);
                return;
            default:
                WorkInitializer workInitializer = (WorkInitializer) target;
                workInitializer.ensureContextsScheduled();
                return;
        }
    }
}
