/*
 * Click handler for a record's PDF action. When restricted, it toasts a purchase prompt on the
 * adapter's activity; otherwise it passes the video to recordAdapter.openSecondaryPdf. The flag is
 * final, so a change in access needs a new listener.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPdfClickListener implements View.OnClickListener {
    public final boolean restricted;
    public final RecordAdapter recordAdapter;
    public final AllRecordModel video;

    public VideoPdfClickListener(boolean restricted, RecordAdapter recordAdapter, AllRecordModel video) {
        this.restricted = restricted;
        this.recordAdapter = recordAdapter;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        boolean restricted = this.restricted;
        RecordAdapter recordAdapter = this.recordAdapter;
        AllRecordModel allRecordModel = this.video;
        // Each check throws if its captured reference is null, before any toast is shown or PDF
        // opened.
        Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
        Intrinsics.checkNotNullParameter(allRecordModel, "$video");
        if (restricted) {
            Toast.makeText(recordAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            recordAdapter.openSecondaryPdf(allRecordModel);
        }
    }
}
