/*
 * Logs a fixed message when reading the dynamic link fails, without inspecting the exception.
 */
package app.listeners;

import android.content.Intent;

import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.logging.Logger;

// Falls back to the splash screen when the dynamic link cannot be read.
public final class DynamicLinkFailureListener implements OnFailureListener {

    public final DynamicLinksActivity activity;

    public DynamicLinkFailureListener(DynamicLinksActivity dynamicLinksActivity) {
        this.activity = dynamicLinksActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        DynamicLinksActivity activity = this.activity;
        Logger.log("DeepLinkCouldn't read dynamic link data");
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // finish removes the link activity from the back stack, so Back from the splash screen
        // does not return to it.
        activity.finish();
    }
}
