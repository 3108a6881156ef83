/*
 * Handles a tap on a PDF entry of a CourseContentAdapter. An unlocked entry opens
 * PdfViewerActivity with the link, title and save flag, adding the encryption key only when the
 * entry is marked encrypted, while a locked entry only shows a purchase prompt.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class PdfClickListener2 implements View.OnClickListener {
    public final boolean isLocked;
    public final CourseContentAdapter owner;
    public final AllRecordModel pdf;

    public PdfClickListener2(boolean z, CourseContentAdapter courseContentAdapter, AllRecordModel allRecordModel) {
        this.isLocked = z;
        this.owner = courseContentAdapter;
        this.pdf = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        if (!this.isLocked) {
            Intent intent = new Intent(this.owner.context, PdfViewerActivity.class);
            intent.putExtra("url", this.pdf.getPdfLink());
            intent.putExtra("title", this.pdf.getTitle());
            intent.putExtra("save_flag", this.pdf.getSaveFlag());
            // areEqual is null-safe, so a null flag counts as not encrypted and no key extra is
            // sent.
            if (Intrinsics.areEqual("1", this.pdf.getIsPdfEncrypted())) {
                intent.putExtra("key", this.pdf.getPdfEncryptionKey());
            }
            this.owner.context.startActivity(intent);
        } else {
            Toast.makeText(this.owner.context, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
        }
    }
}
