/*
 * Handles a results button inside a dialog on WebViewPlayerActivityNew. If the test allows
 * results, it asks the activity's view model for the attempt; otherwise it shows an error toast.
 * In both cases it then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.qumfjx.qqfzms.R;

public final class ShowResultClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final boolean isQuiz;
    public final WebViewPlayerActivityNew activity;
    public final TestTitleModel testTitle;

    @Override
    public final void onClick(View view) {
        TestTitleModel testTitle = this.testTitle;
        WebViewPlayerActivityNew activity = this.activity;
        boolean isQuiz = this.isQuiz;
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A null testTitle throws here, before either branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNull(testTitle);
        // Results are fetched only when getShowResult is exactly "1"; with the constant on the
        // left, a null value takes the toast branch.
        if ("1".equals(testTitle.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = activity.videoQuizViewModel;
            if (videoQuizViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                throw null;
            }
            // isQuiz is passed through unchanged to getTestAttempt.
            videoQuizViewModel.getTestAttempt(activity, testTitle, isQuiz);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        // Runs after either branch, so the dialog closes whether or not results were requested.
        dialog.dismiss();
    }

    public ShowResultClickListener(TestTitleModel testTitleModel, WebViewPlayerActivityNew webViewPlayerActivityNew, boolean isQuiz, Dialog dialog) {
        this.testTitle = testTitleModel;
        this.activity = webViewPlayerActivityNew;
        this.isQuiz = isQuiz;
        this.dialog = dialog;
    }
}
