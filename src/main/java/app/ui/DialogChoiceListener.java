/*
 * Dialog button handler that, whichever button is pressed, hands the stored download item's task
 * to the owning adapter's course listener through showPayload.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final DownloadVideoAdapter owner;
    public final DownloadVideoAdapter.DownloadItem item;

    public DialogChoiceListener(DownloadVideoAdapter owner, DownloadVideoAdapter.DownloadItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadVideoAdapter owner = this.owner;
        DownloadVideoAdapter.DownloadItem target = this.item;
        owner.courseListener.showPayload(target.task);
    }
}
