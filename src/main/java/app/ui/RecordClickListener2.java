/*
 * Handles a click on a course record by either playing it through the course content adapter's
 * listeners or opening its second PDF from a folder contents fragment. Both paths trigger the
 * given close image's click handler before starting the new screen. The PDF path passes the
 * decryption key only for records flagged as encrypted.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.callback.DownloadController;
import app.ui2.FolderCourseContentsFragment;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.model.AllRecordModel;

/**
 * The constructor used sets the type. Type 1 comes from a FolderCourseContentsFragment and opens a PDF,
 * and type 0 comes from a CourseContentAdapter and opens the player.
 */
public final class RecordClickListener2 implements View.OnClickListener {
    public final int type;
    /**
     * An image whose click handler is triggered from code before the new screen opens.
     */
    public final ImageView close;
    public final Object owner;
    public final AllRecordModel model;

    public RecordClickListener2(ImageView imageView, FolderCourseContentsFragment folderCourseFragment, AllRecordModel allRecordModel) {
        this.type = 1;
        this.close = imageView;
        this.owner = folderCourseFragment;
        this.model = allRecordModel;
    }

    public RecordClickListener2(CourseContentAdapter courseContentAdapter, AllRecordModel allRecordModel, ImageView imageView) {
        this.type = 0;
        this.owner = courseContentAdapter;
        this.model = allRecordModel;
        this.close = imageView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.owner;
                AllRecordModel allRecordModel = this.model;
                View imageView = this.close;
                DownloadController recordListener = courseContentAdapter.playerListener;
                // The play listener is optional and receives only the record's id and yt flag; the
                // adapter's own listener is called without a null check, so it must be set.
                if (recordListener != null) {
                    recordListener.onRecordPlayed(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                courseContentAdapter.listener.onModelPlayed(allRecordModel);
                imageView.callOnClick();
                // The player intent carries no extras; in this code the record reaches other
                // classes only through the two listener calls above.
                courseContentAdapter.context.startActivity(new Intent(courseContentAdapter.context, PlayerRecordYoutube2Activity.class));
                return;
            }
            default: {
                ImageView imageView = this.close;
                Fragment fragment = (FolderCourseContentsFragment) this.owner;
                AllRecordModel allRecordModel = this.model;
                imageView.callOnClick();
                Intent intent = new Intent(fragment.getActivity(), PdfViewerActivity.class);
                intent.putExtra("url", allRecordModel.getPdfLink2());
                intent.putExtra("title", allRecordModel.getTitle());
                // The decryption key is added only when the second PDF is flagged "1"; any other
                // flag sends no key extra.
                if ("1".equals(allRecordModel.getIsPdf2Encrypted())) {
                    intent.putExtra("key", allRecordModel.getPdf2EncryptionKey());
                }
                intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
