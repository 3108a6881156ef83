/*
 * Routes one click to one of six actions, chosen by the integer code given at construction. The
 * target and model are held as plain Objects and cast inside each branch, so the code, the target
 * type and the model type must match or the click throws a ClassCastException. The actions are:
 * checking a phone number in a request dialog, opening a course, playing a recorded class, saving
 * a purchase before opening its installment screen, starting a quiz, and opening a PDF.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.AllRecordAdapter;
import app.ui.CourseListAdapter2;
import app.ui.LiveVideoAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.YoutubeClassAdapter;
import app.util.AppUtils;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PurchasedCourseModel;
import com.google.gson.Gson;

import java.util.Objects;

// Shared click listener; actionKind selects which screen's handler runs.
public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 4 pick a branch, and every other value, negative ones included,
     * runs the PDF branch.
     */
    public final int actionKind;
    public final Object model;
    public final Object target;

    public ActionClickListener4(Object target, Object model, int actionKind) {
        this.actionKind = actionKind;
        this.target = target;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionKind) {
            case 0: {
                UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) this.target;
                EditText phoneInput = (EditText) this.model;
                Objects.requireNonNull(activity);
                String text = phoneInput.getText().toString();
                // Empty input gets its own message; otherwise the length check decides, so 9 or 11
                // characters give the 10 digit message while exactly 10 is accepted.
                if (text.isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (InputUtils.getTextLength(phoneInput) == 10) {
                    Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    // Only the accepted case closes the dialog; both error cases leave it open so
                    // the number can be corrected.
                    activity.requestDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            }

            case 1: {
                CourseListAdapter2 adapter = (CourseListAdapter2) this.target;
                CourseModel course = (CourseModel) this.model;
                Objects.requireNonNull(adapter);
                // A paid flag of "0" logs a demo view first; parseInt throws NumberFormatException
                // for a non-numeric id, which also stops the course from opening.
                if (course.getIsPaid().equals("0")) {
                    adapter.activity.trackEvent("View Demo", 1, Integer.parseInt(course.getId()), false);
                }
                adapter.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                return;
            }

            case 2: {
                YoutubeClassAdapter.ViewHolder holder = (YoutubeClassAdapter.ViewHolder) this.target;
                AllRecordYoutubeClassModel youtubeModel = (AllRecordYoutubeClassModel) this.model;
                YoutubeClassAdapter.openYoutubeClass(holder.outer, youtubeModel);
                return;
            }

            case 3: {
                PurchasedItemAdapter adapter = (PurchasedItemAdapter) this.target;
                PurchasedCourseModel purchased = (PurchasedCourseModel) this.model;
                // The purchase is written as JSON under COURSE_INSTALLMENT_MODEL before the
                // activity starts; the intent built below carries no extras, so this stored value
                // is the only data handed over here.
                AppUtils.getPreferences(adapter.context)
                        .edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(purchased))
                        .apply();
                adapter.context.startActivity(new Intent(adapter.context, CourseInstallmentActivity.class));
                return;
            }

            case 4: {
                AllRecordAdapter.TestRowHolder holder = (AllRecordAdapter.TestRowHolder) this.target;
                AllRecordModel recordModel = (AllRecordModel) this.model;
                AllRecordAdapter outer = holder.outer;
                String quizTitleId = recordModel.getQuizTitleId();
                // Every quiz started from this row passes true as the second argument.
                outer.callbacks.startQuiz(quizTitleId, true);
                return;
            }

            default: {
                LiveVideoAdapter.LiveVideoViewHolder holder = (LiveVideoAdapter.LiveVideoViewHolder) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.model;
                Objects.requireNonNull(holder);
                // Unlike the installment branch, this screen gets its data as intent extras, with
                // the link taken from getPdfLink2.
                Intent intent = new Intent(holder.outer.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink2());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                holder.outer.context.startActivity(intent);
                return;
            }
        }
    }
}
