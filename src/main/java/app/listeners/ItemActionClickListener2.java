/*
 * Click listener that runs one of three branches by action code: leaving a book-selection sheet
 * for payment, marking option A in a live quiz, or handing a record to the player. Host, target
 * and data are cast per branch, and their roles differ by branch, so callers must pass them in the
 * order that branch expects.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.ui.RecordAdapter;
import app.callback.DownloadController;

public final class ItemActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object host;
    public final Object target;
    public final Object data;

    public ItemActionClickListener2(Object host, Object target, Object data, int action) {
        this.action = action;
        this.host = host;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // In this branch the dialog is the host and the activity is the target, the
                // reverse of the order the other branches use.
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) host;
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // isBookSelected is reset to 0 before startPayment, which gets a null second
                // argument.
                activity.isBookSelected = 0;
                activity.startPayment(courseModel, null);
                break;
            case 1:
                WebViewPlayerActivityLiveNew liveActivity = (WebViewPlayerActivityLiveNew) host;
                String submittedAnswer = (String) target;
                Boolean[] isAnsCorrect = (Boolean[]) data;
                liveActivity.optionsBinding.optionB.setBackgroundColor(-1);
                // Marks option A as the chosen answer and resets option B's background.
                liveActivity.optionsBinding.optionA.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                submittedAnswer.equals(liveActivity.optionsBinding.optionA.getText().toString());
                // Writes through the shared one-element array, so whoever holds the array sees the
                // flag after the click.
                isAnsCorrect[0] = Boolean.TRUE;
                break;
            default:
                RecordAdapter adapter = (RecordAdapter) host;
                AllRecordModel recordModel = (AllRecordModel) target;
                ImageView closeView = (ImageView) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordModel, "$model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeView, "$close");
                // The download controller is optional; when it is null, only the listener, close
                // and launch steps run.
                DownloadController downloadController = adapter.videoRecordListener;
                if (downloadController != null) {
                    downloadController.onVideoSelected(recordModel.getId(), recordModel.getYtFlag());
                }
                // The listener receives the record before the player opens, and the close view's
                // click handler runs before the new activity starts.
                adapter.listener.onRecordReady(recordModel);
                closeView.callOnClick();
                adapter.activity.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
                break;
        }
    }
}
