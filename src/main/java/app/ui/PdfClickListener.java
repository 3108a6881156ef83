/*
 * Click handler for a record's PDF action: a flag fixed at construction decides whether it shows a
 * purchase toast or asks the RecordAdapter to open the record's primary PDF.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfClickListener implements View.OnClickListener {
    public final boolean purchased;
    public final RecordAdapter fragment;
    public final AllRecordModel video;

    public PdfClickListener(boolean purchased, RecordAdapter fragment, AllRecordModel video) {
        this.purchased = purchased;
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        boolean purchased = this.purchased;
        RecordAdapter fragment = this.fragment;
        AllRecordModel video = this.video;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(video, "$video");
        // When the flag is true the click only shows the toast; when it is false openPrimaryPdf
        // gets the record.
        if (purchased) {
            Toast.makeText(fragment.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            fragment.openPrimaryPdf(video);
        }
    }
}
