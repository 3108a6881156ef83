package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.qumfjx.qqfzms.R;

/**
 * Option buttons of player dialogs; {@code kind} selects the case: 2 picks the first issue of the
 * live player's report dialog, 5 closes the PDF choice and opens the lecture's second PDF.
 */
public final class MultiClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public MultiClickListener2(Object target, Object arg1, Object arg2, int kind) {
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 5) {
            StreamingActivity activity = (StreamingActivity) this.target;
            AllRecordModel record = (AllRecordModel) this.arg2;
            ((View) this.arg1).callOnClick();
            activity.openPdfLink(record.getPdfLink2(), record.getPdf2EncryptionKey(), record.getIsPdf2Encrypted());
            return;
        }
        ExoLiveActivity activity = (ExoLiveActivity) this.target;
        Boolean[] selected = (Boolean[]) this.arg2;
        ((TextView) activity.reportBinding.secondView).setBackgroundColor(-1);
        ((TextView) activity.reportBinding.firstView).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
        selected[0] = Boolean.TRUE;
    }
}
