/*
 * Opens the PDF attached to a record on VideoDownloadActivity. When both links are non-blank, a
 * dialog lets the user pick one, and each button gets its own listener built with the record.
 * Otherwise the first non-blank link opens directly with its own encryption key.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.util.AppUtils;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.qumfjx.qqfzms.R;

public final class PdfOptionsClickListener implements View.OnClickListener {
    public final VideoDownloadActivity activity;

    public PdfOptionsClickListener(VideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With two PDF links a chooser dialog is shown, else the available one opens directly
        if (!AppUtils.isBlank(this.activity.recordModel.getPdfLink()) && !AppUtils.isBlank(this.activity.recordModel.getPdfLink2())) {
            VideoDownloadActivity activity = this.activity;
            AllRecordModel allRecordModel = activity.recordModel;
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.open_pdf_options);
            // getWindow() can return null, so the transparent background is set only when a window
            // exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            Button button = (Button) dialog.findViewById(R.id.pdf1_btn);
            Button button2 = (Button) dialog.findViewById(R.id.pdf2_btn);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.close);
            button.setOnClickListener(new DialogClickListener3(activity, imageView, allRecordModel, 3));
            button2.setOnClickListener(new DialogActionClickListener2(activity, imageView, allRecordModel, 1));
            // The close icon's handler gets the dialog itself, while both PDF buttons' handlers
            // get the close icon and the record.
            imageView.setOnClickListener(new ClickHandler6(dialog, 6));
            dialog.show();
        } else if (!AppUtils.isBlank(this.activity.recordModel.getPdfLink())) {
            VideoDownloadActivity activity2 = this.activity;
            activity2.openPdf(activity2.recordModel.getPdfLink(), this.activity.recordModel.getPdfEncryptionKey());
        } else {
            // Reached when the first link is blank, including when both are blank. In that case
            // the blank second link and its key are still passed to openPdf.
            VideoDownloadActivity activity3 = this.activity;
            activity3.openPdf(activity3.recordModel.getPdfLink2(), this.activity.recordModel.getPdf2EncryptionKey());
        }
    }
}
