/*
 * Handles cancellation of the dynamic-link task by logging it, starting SplashActivity and
 * finishing DynamicLinksActivity.
 */
package app.listeners;

import android.content.Intent;

import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnCanceledListener;

import app.logging.AppLogger;

public final class DynamicLinksCanceledListener implements OnCanceledListener {
    /**
     * The activity that launches the splash screen and is then finished.
     */
    public final DynamicLinksActivity activity;

    @Override
    public final void onCanceled() {
        DynamicLinksActivity linksActivity = this.activity;
        AppLogger.log("Cancelled");
        linksActivity.startActivity(new Intent(linksActivity, SplashActivity.class));
        linksActivity.finish();
    }

    public DynamicLinksCanceledListener(DynamicLinksActivity dynamicLinksActivity) {
        this.activity = dynamicLinksActivity;
    }
}
