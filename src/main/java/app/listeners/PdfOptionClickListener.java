package app.listeners;

import android.view.View;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;

/**
 * The first PDF button of a player's PDF choice dialog; {@code kind} 2 is the recorded player,
 * whose second button is MultiClickListener2 kind 5.
 */
public final class PdfOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public PdfOptionClickListener(Object target, Object arg1, Object arg2, int kind) {
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The close view is clicked first, so the dialog is gone before the PDF opens.
        StreamingActivity activity = (StreamingActivity) this.target;
        AllRecordModel record = (AllRecordModel) this.arg2;
        ((View) this.arg1).callOnClick();
        activity.openPdfLink(record.getPdfLink(), record.getPdfEncryptionKey(), record.getIsPdfEncrypted());
    }
}
