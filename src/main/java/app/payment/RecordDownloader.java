package app.payment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

/**
 * Opens a recorded class: the record becomes the selected one that the player reads, and the
 * streaming player starts (it offers the download of the record).
 */
public class RecordDownloader {
    public final Context context;
    public final Object view;
    /** The dialog that offers the record, when one is open (ViewActionClickListener2 19 closes it). */
    public android.app.Dialog dialog;

    public RecordDownloader(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void open(AllRecordModel record) {
        // The player plays the record's current link: its file, unless a quality was picked.
        if (record.getCurrentUrl() == null || record.getCurrentUrl().isEmpty()) {
            record.setCurrentUrl(record.getFileLink());
        }
        new VideoRecordViewModel((Application) context.getApplicationContext()).setSelectedRecordVideo(record);
        context.startActivity(new Intent().setClassName(context, "com.appx.core.activity.StreamingActivity"));
    }

    public void download(AllRecordModel record) {
        open(record);
    }
}
