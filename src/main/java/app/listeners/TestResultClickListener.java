/*
 * Click handler for a test title on a paid course's record screen that either loads the test
 * attempt or explains why results are hidden, then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.model.TestTitleModel;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

public final class TestResultClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final boolean flag;
    public final PaidCourseRecordActivity activity;
    public final TestTitleModel testTitle;

    public TestResultClickListener(PaidCourseRecordActivity paidCourseRecordActivity, TestTitleModel testTitleModel, boolean flag, Dialog dialog) {
        this.activity = paidCourseRecordActivity;
        this.testTitle = testTitleModel;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PaidCourseRecordActivity paidCourseRecordActivity = this.activity;
        TestTitleModel testTitleModel = this.testTitle;
        boolean flag = this.flag;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(paidCourseRecordActivity);
        // Only a show-result value of exactly "1" loads the attempt; null or any other value, such
        // as "0", shows the error toast instead. Putting the literal first keeps a null value from
        // throwing.
        if ("1".equals(testTitleModel.getShowResult())) {
            // The stored flag is passed straight through to getTestAttempt.
            paidCourseRecordActivity.testViewModel.getTestAttempt(paidCourseRecordActivity.context, testTitleModel, flag);
        } else {
            Context context = paidCourseRecordActivity.context;
            Toast.makeText(context, context.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed on both paths, after the attempt request or the toast.
        dialog.dismiss();
    }
}
