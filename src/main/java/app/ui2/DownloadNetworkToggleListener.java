/*
 * Switches the download network type each time a compound button owned by the downloaded-PDFs
 * screen is toggled, writing straight into that fragment's downloader field. The listener keeps no
 * state besides the owner it was built with.
 */
package app.ui2;

import android.widget.CompoundButton;

import app.download.DownloadNetworkType;

public final class DownloadNetworkToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DownloadedPdfsFragment owner;

    public DownloadNetworkToggleListener(DownloadedPdfsFragment owner) {
        this.owner = owner;
    }

    // Checked: download over Wi-Fi only; unchecked: any network
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checked flag maps to exactly one of the two network types, so every toggle
        // overwrites whatever setting the downloader held before.
        DownloadedPdfsFragment owner = this.owner;
        if (isChecked) {
            owner.downloader.setNetworkType(DownloadNetworkType.WIFI_ONLY);
        } else {
            owner.downloader.setNetworkType(DownloadNetworkType.ALL);
        }
    }
}
