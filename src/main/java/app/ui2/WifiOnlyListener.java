/*
 * Forwards a toggle's state to the downloader held by the given DownloadFragment, updating its
 * network type on every change, so that downloader must be set before the first toggle.
 */
package app.ui2;

import android.widget.CompoundButton;

public final class WifiOnlyListener implements CompoundButton.OnCheckedChangeListener {

    public final DownloadFragment settingsFragment;

    public WifiOnlyListener(DownloadFragment fragment) {
        this.settingsFragment = fragment;
    }

    // Checked restricts downloads to Wi-Fi, unchecked allows all networks
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.settingsFragment.downloader.setNetworkType(app.download.DownloadNetworkType.WIFI_ONLY);
        } else {
            this.settingsFragment.downloader.setNetworkType(app.download.DownloadNetworkType.ALL);
        }
    }
}
