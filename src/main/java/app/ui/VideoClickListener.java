package app.ui;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on a record row whose lock state was captured when the listener was made. Locked
 * rows show a toast asking the user to purchase the course. Unlocked rows have the RecordAdapter
 * open the record's primary PDF. A change in lock state takes effect only after a new listener is
 * attached.
 */
public final class VideoClickListener implements View.OnClickListener {

    public final boolean locked;
    public final RecordAdapter fragment;
    public final AllRecordModel video;

    public VideoClickListener(boolean z, RecordAdapter recordAdapter, AllRecordModel allRecordModel) {
        this.locked = z;
        this.fragment = recordAdapter;
        this.video = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        boolean locked = this.locked;
        RecordAdapter recordAdapter = this.fragment;
        AllRecordModel allRecordModel = this.video;
        Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
        Intrinsics.checkNotNullParameter(allRecordModel, "$video");

        if (locked) {
            Toast.makeText(recordAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else {
            recordAdapter.openPrimaryPdf(allRecordModel);
        }
    }
}
