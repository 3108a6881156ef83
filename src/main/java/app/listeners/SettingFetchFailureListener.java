/*
 * Shows a short "Fetch Failed" toast on the settings screen when a task fails, without using the
 * exception.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SettingActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class SettingFetchFailureListener implements OnFailureListener {

    /**
     * Used as the toast's context.
     */
    public final SettingActivity activity;

    public SettingFetchFailureListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        SettingActivity activity = this.activity;
        Toast.makeText(activity, "Fetch Failed", Toast.LENGTH_SHORT).show();
    }
}
