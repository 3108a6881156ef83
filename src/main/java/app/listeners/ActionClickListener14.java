/*
 * Turns one click into one of four actions, chosen by kind and fixed at construction: start a test
 * from a folder listing, open a course from a book selection sheet, play a recorded item, or
 * report a quiz tap. The three Object fields are cast back to concrete types inside onClick. The
 * argument types given to the constructor must therefore match the kind, or the cast throws
 * ClassCastException when the click happens.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.ui.AllRecordAdapter;
import app.ui.QuizAdapter;
import state.GlobalState;
import app.util.AppUtils;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.QuizTitleModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

public final class ActionClickListener14 implements View.OnClickListener {

    // FolderCoursesContentsActivity, LinkedCourseActivity, AllRecordAdapter or QuizTitleModel, depending on kind.
    public final Object context;

    // AllRecordModel, CourseModel or QuizAdapter.ViewHolder, depending on kind.
    public final Object model;

    // ImageView, BottomSheetDialog or QuizAdapter, depending on kind.
    public final Object target;

    // Selects the action in onClick().
    public final int kind;

    /**
     * General constructor: kind 0 and 1 pick the first two actions, 2 picks the record action, and
     * any other value falls through to the quiz action.
     */
    public ActionClickListener14(Object target, Object context, Object model, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0: // FolderCoursesContentsActivity
                ImageView close = (ImageView) target;
                FolderCoursesContentsActivity contentsActivity = (FolderCoursesContentsActivity) context;
                AllRecordModel allRecordModel = (AllRecordModel) model;
                // The close view is clicked programmatically first, so its own listener runs
                // before the test opens.
                close.callOnClick();
                // The shared flag is set before openTest, so code run while the test opens already
                // sees it as started.
                GlobalState.isTestStarted = true;
                contentsActivity.openTest(allRecordModel.getTestTitleId(), true);
                break;

            case 1: // LinkedCourseActivity
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) context;
                CourseModel courseModel = (CourseModel) model;
                bookSelectionDialog.dismiss();
                // selectedOption is written before openCourse is called.
                linkedCourseActivity.selectedOption = 1;
                linkedCourseActivity.openCourse(courseModel);
                break;

            case 2: // AllRecordAdapter
                AllRecordAdapter recordAdapter = (AllRecordAdapter) context;
                AllRecordModel recordModel = (AllRecordModel) model;
                ImageView imageView = (ImageView) target;
                // The record listener is optional; when it is null the current record is still set
                // and the player still opens.
                if (recordAdapter.recordListener != null) {
                    recordAdapter.recordListener.onRecordClicked(recordModel.getId(), recordModel.getYtFlag());
                }
                recordAdapter.callbacks.setCurrentRecord(recordModel);
                imageView.callOnClick();
                // The player is started with no extras, so it receives the record only through
                // setCurrentRecord above.
                recordAdapter.activity.startActivity(new Intent(recordAdapter.activity, PlayerRecordYoutube2Activity.class));
                break;

            default: // QuizAdapter
                QuizAdapter quizAdapter = (QuizAdapter) target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) context;
                QuizAdapter.ViewHolder holder = (QuizAdapter.ViewHolder) model;
                quizAdapter.listener.onQuizClicked(quizTitleModel);
                // The attempt flag arrives as a numeric string. Only the value 1 switches the
                // label to the reattempt text, and a non-numeric value makes parseInt throw
                // NumberFormatException.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    holder.binding.attemptText.setText(AppUtils.getStringResource(R.string.reattempt));
                }
                break;
        }
    }

    /**
     * Shortcut constructor for the record action, with kind fixed to 2.
     */
    public ActionClickListener14(AllRecordAdapter context, AllRecordModel model, ImageView target) {
        this.kind = 2;
        this.context = context;
        this.model = model;
        this.target = target;
    }
}
