package app.ui;

import android.content.DialogInterface;

/**
 * The delete button of the dialog that DownloadHelper's delete icon opens: hands the row's
 * download to the listener, which deletes it.
 */
public final class DeletePdfClickListener implements DialogInterface.OnClickListener {
    public final DownloadHelper helper;
    public final DownloadHelper.DownloadViewHolder holder;

    public DeletePdfClickListener(DownloadHelper helper, DownloadHelper.DownloadViewHolder holder) {
        this.helper = helper;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        helper.listener.deleteDownload(holder.model);
    }
}
