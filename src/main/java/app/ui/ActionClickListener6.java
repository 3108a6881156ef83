/*
 * Routes a click to one of six behaviours chosen by the action code given at construction: opening
 * a course link, handling a course buy or open request, opening a live video's PDF, opening a
 * record's PDF unless it is locked, selecting a study pass, or opening a live video's second PDF
 * link. Owner and data are untyped and cast inside each branch, so the caller must pair each
 * action with the matching types or the click throws ClassCastException. Each branch performs its
 * work and returns.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsLogger;
import app.util.AppUtils;

import com.appx.core.Appx;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StudyPassActivity;
import com.appx.core.activity.StudyPassPurchasedCoursesActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.StudyPassDataModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 have their own cases and any other value falls
     * to the default branch, which opens a live video holder's second PDF link.
     */
    public final int action;
    /**
     * The adapter, screen, holder or model the click acts on; its expected type depends on action,
     * and for action 4 it is the study pass model rather than a view object.
     */
    public final Object owner;
    /**
     * The item the click is about; like owner, its type depends on action, and for action 4 it
     * holds the adapter.
     */
    public final Object data;

    /**
     * The argument order differs from the field order: owner and data come first and action comes
     * last.
     */
    public ActionClickListener6(Object owner, Object data, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        StudyPassDataModel studyPassDataModel;
        InstructorAdapter2 instructorAdapter2;
        switch (this.action) {
            case 0: {
                CourseAdapter courseAdapter = (CourseAdapter) this.owner;
                CourseModel courseModel = (CourseModel) this.data;
                // With dynamic links on, a link model is built from the course's id, name, Course
                // link type and thumbnail; otherwise only the course name goes to the error
                // display.
                if (courseAdapter.useDynamicLink) {
                    courseAdapter.dynamicLinkView.openDynamicLink(new DynamicLinkModel(courseModel.getId(),
                            courseModel.getCourseName(), AppLinkType.Course, courseModel.getCourseThumbnail()));
                } else {
                    courseAdapter.dynamicLinkView.showLinkError(courseModel.getCourseName());
                }
                return;
            }
            case 1: {
                CourseInstallmentScreen screen = (CourseInstallmentScreen) this.owner;
                CourseModel courseModel = (CourseModel) this.data;
                // The course is recorded as selected before any branch runs, so the listener sees
                // it whichever path follows.
                screen.courseListener.setSelectedCourse(courseModel);
                // Only the exact string "1" counts here; null or any other value takes the buy-now
                // branch below.
                boolean isPaid = "1".equals(courseModel.getIsPaid());
                AnalyticsLogger logger = null;
                if (isPaid) {
                    // A course whose id is already in purchasedCourseIds is opened directly
                    // through the host; any other course gets the purchase dialog instead.
                    if (screen.purchasedCourseIds.contains(courseModel.getId())) {
                        screen.host.openCourse(courseModel, 0, 0, null);
                    } else {
                        screen.host.showPurchaseDialog(courseModel);
                    }
                } else {
                    // Events are only logged when the Facebook SDK is fully configured
                    if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id))
                            && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                            && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                        Appx appx = Appx.instance;
                        logger = new AnalyticsLogger(appx);
                    }
                    // The event bundle is filled even when no logger was created; only the
                    // logEvent call is skipped, and onBuyNowClicked runs in both cases.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseModel.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", courseModel.getCourseName());
                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    screen.onBuyNowClicked(courseModel);
                }
                return;
            }
            case 2: {
                LiveVideoAdapter3 liveVideoAdapter3 = (LiveVideoAdapter3) this.owner;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.data;
                // Opens the PDF viewer with the video's first PDF link, its title and its save
                // flag as extras; the default branch does the same with the second link.
                Intent intent = new Intent(liveVideoAdapter3.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoAdapter3.context.startActivity(intent);
                return;
            }
            case 3: {
                AllRecordAdapter.RecordRowHolder recordRowHolder = (AllRecordAdapter.RecordRowHolder) this.owner;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                // Locked records show a purchase toast and never reach openPdf.
                if (recordRowHolder.outer.isLocked(allRecordModel)) {
                    Toast.makeText(recordRowHolder.outer.context, "You have to purchase the course to view this PDF",
                            Toast.LENGTH_SHORT).show();
                } else {
                    AllRecordAdapter.openPdf(recordRowHolder.outer, allRecordModel);
                }
                return;
            }
            case 4:
                // Here owner holds the model and data holds the adapter, the reverse of the other
                // cases.
                studyPassDataModel = (StudyPassDataModel) this.owner;
                instructorAdapter2 = (InstructorAdapter2) this.data;
                // An empty API URL only shows a toast; nothing is stored and no screen opens.
                if (!AppUtils.isEmpty(studyPassDataModel.getApiUrl())) {
                    MainActivity activity = instructorAdapter2.activity;
                    boolean showLoader = instructorAdapter2.showLoader;
                    // Appends a trailing slash, e.g. "api" becomes "api/". The model object itself
                    // is changed, so later clicks find the URL already ending in "/".
                    if (!studyPassDataModel.getApiUrl().endsWith("/")) {
                        studyPassDataModel.setApiUrl(studyPassDataModel.getApiUrl() + "/");
                    }
                    // The pass is saved as JSON under SELECTED_STUDYPASS before the next screen
                    // starts; apply() updates the in-memory preferences at once, so the started
                    // activity can read the value even though the disk write happens
                    // asynchronously.
                    activity.sharedPreferences.edit()
                            .putString("SELECTED_STUDYPASS", new Gson().toJson(studyPassDataModel)).apply();
                    // showLoader picks the purchased-courses screen; otherwise the study pass
                    // screen opens.
                    if (showLoader) {
                        activity.startActivity(new Intent(activity, StudyPassPurchasedCoursesActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, StudyPassActivity.class));
                    }
                    return;
                } else {
                    Toast.makeText(instructorAdapter2.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                    return;
                }
            default: {
                // Reached by every action value other than 0 to 4, so any unexpected code still
                // needs a LiveVideoViewHolder owner and a LiveVideoModel.
                LiveVideoAdapter.LiveVideoViewHolder liveVideoViewHolder = (LiveVideoAdapter.LiveVideoViewHolder) this.owner;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.data;
                Intent intent = new Intent(liveVideoViewHolder.outer.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink2());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoViewHolder.outer.context.startActivity(intent);
                return;
            }
        }
    }
}
