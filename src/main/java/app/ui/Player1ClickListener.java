package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;

import app.callback.DownloadController;

/**
 * The first choice of CourseContentAdapter's player dialog: starts the download of the video,
 * closes the dialog and opens the download screen, as RecordAdapter's first choice does.
 */
public final class Player1ClickListener implements View.OnClickListener {
    public final CourseContentAdapter owner;
    public final AllRecordModel model;
    public final ImageView close;

    public Player1ClickListener(CourseContentAdapter owner, AllRecordModel model, ImageView close) {
        this.owner = owner;
        this.model = model;
        this.close = close;
    }

    @Override
    public final void onClick(View view) {
        DownloadController controller = owner.playerListener;
        if (controller != null) {
            controller.startDownload(model.getId(), model.getYtFlag());
        }
        owner.listener.onModelPlayed(model);
        close.callOnClick();
        owner.context.startActivity(new Intent(owner.context, VideoDownloadActivity.class));
    }
}
