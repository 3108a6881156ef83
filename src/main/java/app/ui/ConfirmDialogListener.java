/*
 * Handles a press on the dialog button it is attached to by asking the DownloadHelper's listener
 * to delete the entry's model, whichever button index arrives.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmDialogListener
implements DialogInterface.OnClickListener {
    public final DownloadHelper presenter;
    public final DownloadHelper.DownloadEntry holder;

    public ConfirmDialogListener(DownloadHelper presenter, DownloadHelper.DownloadEntry holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n10) {
        this.presenter.listener.deleteDownload(this.holder.model);
    }
}
