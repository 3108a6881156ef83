/*
 * Handles a tap on a course item's PDF. A locked item only shows a toast. An item with two PDF
 * links is handed to the owner's listener. Otherwise PdfViewerActivity opens on a single link,
 * with the title, the save flag and, when the encryption flag is "1", the key.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;

import app.util.AppUtils;

public final class PdfClickListener3 implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so the item stays locked or unlocked for this listener's
     * lifetime.
     */
    public final boolean locked;
    public final CourseContentAdapter owner;
    public final AllRecordModel video;

    public PdfClickListener3(boolean locked, CourseContentAdapter owner, AllRecordModel video) {
        this.locked = locked;
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        boolean locked = this.locked;
        CourseContentAdapter owner = this.owner;
        AllRecordModel video = this.video;
        // Locked takes precedence, so nothing opens even when links exist.
        if (locked) {
            Toast.makeText(owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isNullOrEmpty(video.getPdfLink()) && !AppUtils.isNullOrEmpty(video.getPdfLink2())) {
            owner.listener.onItemSelected(video);
        } else if (!AppUtils.isNullOrEmpty(video.getPdfLink())) {
            Intent intent = new Intent(owner.activity, PdfViewerActivity.class);
            intent.putExtra("url", video.getPdfLink());
            intent.putExtra("title", video.getTitle());
            intent.putExtra("save_flag", video.getSaveFlag());
            // The key is sent only when the flag is exactly "1"; any other value opens the PDF
            // without a key.
            if ("1".equals(video.getIsPdfEncrypted()))
                intent.putExtra("key", video.getPdfEncryptionKey());
            owner.activity.startActivity(intent);
        } else {
            Intent intent2 = new Intent(owner.activity, PdfViewerActivity.class);
            intent2.putExtra("url", video.getPdfLink2());
            intent2.putExtra("title", video.getTitle());
            intent2.putExtra("save_flag", video.getSaveFlag());
            if ("1".equals(video.getIsPdf2Encrypted()))
                intent2.putExtra("key", video.getPdf2EncryptionKey());
            owner.activity.startActivity(intent2);
        }
    }
}
