/*
 * Follows in-app update install states for MainActivity: it logs byte progress while downloading
 * and calls onUpdateDownloaded once the download has finished; other states are ignored.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.Objects;

public final class AppUpdateListener2 implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public AppUpdateListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        MainActivity mainActivity = this.activity;
        // Fails fast with NullPointerException when the listener was built with a null activity,
        // before any state is read.
        Objects.requireNonNull(mainActivity);
        // 2: downloading, 11: downloaded
        if (state.installStatus() == 2) {
            app.logging.Logger2.debug("Bytes Downloaded - %s | Total Bytes To Download - %s", state.bytesDownloaded(), state.totalBytesToDownload());
        }
        if (state.installStatus() == 11) {
            mainActivity.onUpdateDownloaded();
        }
    }
}
