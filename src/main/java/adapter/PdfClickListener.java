package adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;

import app.ui2.FolderCourseContentsFragment;

/**
 * The first button of a record's PDF dialog: closes the dialog, then opens the record's first PDF
 * (the second one is opened by RecordClickListener2).
 */
public final class PdfClickListener implements View.OnClickListener {
    public final ImageView close;
    public final FolderCourseContentsFragment fragment;
    public final AllRecordModel model;

    public PdfClickListener(ImageView close, FolderCourseContentsFragment fragment, AllRecordModel model) {
        this.close = close;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        close.callOnClick();
        Intent intent = new Intent(fragment.getActivity(), PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        // The key is attached only when the flag is exactly "1".
        if ("1".equals(model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        intent.putExtra("save_flag", model.getSaveFlag());
        fragment.startActivity(intent);
    }
}
