/*
 * Dispatches a click to one of four handlers chosen by kind. One handler reloads test questions
 * and closes a dialog, one logs and opens course details, one selects an installment course, and
 * the default opens a recorded class. The course handlers store the course in the shared course
 * view model before notifying the listener, so the view model already holds it when the callback
 * runs.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.appx.core.Appx;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    /** Receiver of the click: the activity, adapter or holder. */
    public final Object source;
    /** Dialog to dismiss (case 0) or the bound item. */
    public final Object extra;

    public DispatchClickListener(Object source, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TestActivity activity = (TestActivity) source;
                Dialog dialog = (Dialog) extra;
                // Picks the translated or original question set according to the activity's
                // current isTranslated flag. The dialog is dismissed only after the questions are
                // loaded.
                if (activity.isTranslated) {
                    activity.loadQuestions(activity.questionData.getTranslatedQuestions());
                } else {
                    activity.loadQuestions(activity.questionData.getOriginalQuestions());
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                app.ui.CourseListAdapter2 adapter = (app.ui.CourseListAdapter2) source;
                CourseModel course = (CourseModel) extra;
                Objects.requireNonNull(adapter);
                app.logging.Logger2.debug(course.toString());
                // Creating the logger needs all three resources (app id, login protocol scheme and
                // client token) to be non-blank. If any is blank, logger stays null and the event
                // is skipped, but selection and the listener call still happen.
                boolean appIdMissing = app.util.AppUtils.isBlank(app.util.AppUtils.getString(R.string.facebook_app_id));
                app.analytics.AnalyticsLogger logger = null;
                // the event logger is only created when all Facebook settings are present
                if (!appIdMissing && !app.util.AppUtils.isBlank(app.util.AppUtils.getString(R.string.fb_login_protocol_scheme))
                        && !app.util.AppUtils.isBlank(app.util.AppUtils.getString(R.string.facebook_client_token))) {
                    Appx app = Appx.instance;
                    logger = new app.analytics.AnalyticsLogger(app);
                }
                Bundle bundle = new Bundle();
                // The event carries the course id, a fixed "Course" type and the course name as
                // title.
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (logger != null) {
                    logger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The selection is stored before onViewDetailsClicked fires.
                adapter.courseViewModel.setSelectedCourse(course);
                adapter.courseListener.onViewDetailsClicked();
                break;
            }
            case 2: {
                app.ui.CourseInstallmentScreen screen = (app.ui.CourseInstallmentScreen) source;
                CourseModel course = (CourseModel) extra;
                screen.courseViewModel.setSelectedCourse(course);
                screen.courseListener.onCourseSelected(course);
                break;
            }
            default: {
                app.ui.YoutubeClassAdapter.YoutubeClassHolder holder = (app.ui.YoutubeClassAdapter.YoutubeClassHolder) source;
                AllRecordYoutubeClassModel item = (AllRecordYoutubeClassModel) extra;
                // Delegates to the adapter's static openClass, using the holder's outer adapter
                // reference.
                app.ui.YoutubeClassAdapter.openClass(holder.this$0, item);
                break;
            }
        }
    }
}
