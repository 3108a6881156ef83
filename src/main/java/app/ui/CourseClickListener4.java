/*
 * Handles a tap on a row of one of two adapters, chosen by the type given at construction: type 0
 * reads a GridAdapter2 and any other value reads a CourseAdapter. For the grid, the item id at the
 * stored position goes to the adapter's grid listener when one is set. For courses,
 * AppUtils.onCourseSelected runs first, then the concrete class of the adapter's activity decides
 * how the course opens. The classes are tested in the order written, and the first match wins.
 * Branches mostly hand off to the activity, store the course as JSON under SELECTED_FOLDER_COURSE
 * and open the folder screen, or set the view model's selected course and open MyCourseActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.AppConfig;
import app.util.AppUtils;

import com.appx.core.activity.BottomMyCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.StudyPassPurchasedCoursesActivity;
import com.appx.core.activity.ZoneActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener4 implements View.OnClickListener {
    /**
     * 0 selects the grid path, and every other value, negatives included, selects the course path.
     */
    public final int type;
    public final RecyclerView.Adapter<?> adapter;
    /**
     * Fixed when the listener is built but used as a list index only at tap time, so the list must
     * still hold it then.
     */
    public final int position;

    public CourseClickListener4(RecyclerView.Adapter<?> adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if type 0 is paired with any other adapter.
                GridAdapter2 gridAdapter = (GridAdapter2) this.adapter;
                int position = this.position;
                GridAdapter2.GridClickListener gridClickListener = gridAdapter.listener;
                // With no grid listener set, the tap is ignored.
                if (gridClickListener != null) {
                    gridClickListener.onGridItemClick(gridAdapter.items.get(position).getItemID());
                }
                return;
            default:
                // The cast throws ClassCastException unless the adapter is a CourseAdapter.
                CourseAdapter courseAdapter = (CourseAdapter) this.adapter;
                int position2 = this.position;
                CourseModel courseModel = courseAdapter.courses.get(position2);
                // Runs for every activity, including one that matches none of the branches below.
                // For such an activity this is the only effect of the tap.
                AppUtils.onCourseSelected(courseAdapter.activity, courseModel);
                Activity activity = courseAdapter.activity;
                // Checked in this order; an activity that subclasses a class listed earlier takes
                // that earlier branch.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openCourse(courseModel);
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).openCourse(courseModel);
                } else if (activity instanceof QRScannerActivity) {
                    QRScannerActivity qRScannerActivity = (QRScannerActivity) activity;
                    String id = courseModel.getId();
                    String testSeriesId = courseModel.getTest_series_id();
                    Objects.requireNonNull(qRScannerActivity);
                    // Unlike the later MyCourseActivity launches, this one adds no isPurchased
                    // extra and sets no selected course on a view model.
                    Intent intent = new Intent(qRScannerActivity, MyCourseActivity.class);
                    intent.putExtra("courseid", id);
                    intent.putExtra("testid", testSeriesId);
                    qRScannerActivity.startActivity(intent);
                } else if (activity instanceof SearchActivity) {
                    SearchActivity searchActivity = (SearchActivity) activity;
                    Objects.requireNonNull(searchActivity);
                    // All four conditions must hold: paid "1", an Aadhar flag that is present and
                    // equal to "1", and the feature enabled in AppConfig. Evaluation stops at the
                    // first false, so isAadharEnabled is called only for paid, flagged courses.
                    if ("1".equals(courseModel.getIsPaid()) && !AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && Objects.equals(courseModel.getIsAadharMandatory(), "1") && AppConfig.isAadharEnabled()) {
                        searchActivity.requestAadharVerification(courseModel);
                    } else if ("1".equals(courseModel.getFolderWiseCourse())) {
                        // This branch wraps the course in a FolderCourseModel before serializing,
                        // while the study-pass, zone and bottom branches serialize the CourseModel
                        // itself.
                        FolderCourseModel folderCourseModel = new FolderCourseModel(courseModel);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the folder screen started next can read the value.
                        searchActivity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(folderCourseModel)).apply();
                        searchActivity.startActivity(new Intent(searchActivity, FolderCourseTabContentsActivity.class));
                    } else {
                        // The selected course is set before isPaid is checked, so a value other
                        // than "1" or "0" updates the view model but opens no screen.
                        searchActivity.courseViewModel.setSelectedCourse(courseModel);
                        if ("1".equals(courseModel.getIsPaid())) {
                            String id2 = courseModel.getId();
                            String testSeriesId2 = courseModel.getTest_series_id();
                            String isPaid = courseModel.getIsPaid();
                            Intent intent2 = new Intent(searchActivity, MyCourseActivity.class);
                            intent2.putExtra("courseid", id2);
                            intent2.putExtra("testid", testSeriesId2);
                            intent2.putExtra("isPurchased", isPaid);
                            searchActivity.startActivity(intent2);
                        } else if ("0".equals(courseModel.getIsPaid())) {
                            // The free path picks its screen from isExampurStyle and passes only
                            // screenName, with no course id or test id extras.
                            Intent intent3 = searchActivity.isExampurStyle ? new Intent(searchActivity, ExampurStyleCourseActivity.class) : new Intent(searchActivity, CourseActivity.class);
                            intent3.putExtra("screenName", "SEARCH");
                            searchActivity.startActivity(intent3);
                        }
                    }
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openSelectedCourse(courseModel);
                } else if (activity instanceof MyPurchaseActivity) {
                    MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) activity;
                    String id3 = courseModel.getId();
                    String testSeriesId3 = courseModel.getTest_series_id();
                    String isPaid2 = courseModel.getIsPaid();
                    // Purchased courses go straight to MyCourseActivity, with no Aadhar or folder
                    // check.
                    myPurchaseActivity.courseViewModel.setSelectedCourse(courseModel);
                    Intent intent4 = new Intent(myPurchaseActivity, MyCourseActivity.class);
                    intent4.putExtra("courseid", id3);
                    intent4.putExtra("testid", testSeriesId3);
                    intent4.putExtra("isPurchased", isPaid2);
                    myPurchaseActivity.startActivity(intent4);
                } else if (activity instanceof StudyPassPurchasedCoursesActivity) {
                    StudyPassPurchasedCoursesActivity studyPassPurchasedCoursesActivity = (StudyPassPurchasedCoursesActivity) activity;
                    String id4 = courseModel.getId();
                    String testSeriesId4 = courseModel.getTest_series_id();
                    String isPaid3 = courseModel.getIsPaid();
                    Objects.requireNonNull(studyPassPurchasedCoursesActivity);
                    // Intrinsics.areEqual is a null-safe equals, so a null folder flag simply
                    // fails the test.
                    if (Intrinsics.areEqual("1", courseModel.getFolderWiseCourse())) {
                        studyPassPurchasedCoursesActivity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
                        studyPassPurchasedCoursesActivity.startActivity(new Intent(studyPassPurchasedCoursesActivity, FolderCourseTabContentsActivity.class));
                    } else {
                        CourseViewModel courseViewModel = studyPassPurchasedCoursesActivity.courseViewModel;
                        if (courseViewModel != null) {
                            courseViewModel.setSelectedCourse(courseModel);
                            Intent intent5 = new Intent(studyPassPurchasedCoursesActivity, MyCourseActivity.class);
                            intent5.putExtra("courseid", id4);
                            intent5.putExtra("testid", testSeriesId4);
                            intent5.putExtra("isPurchased", isPaid3);
                            studyPassPurchasedCoursesActivity.startActivity(intent5);
                        } else {
                            // This call throws UninitializedPropertyAccessException naming
                            // courseViewModel, so the throw after it is not reached.
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                    }
                } else if (activity instanceof ZoneActivity) {
                    ZoneActivity zoneActivity = (ZoneActivity) activity;
                    Objects.requireNonNull(zoneActivity);
                    // Same four-part Aadhar gate as the search branch, written with null-safe
                    // areEqual.
                    if (Intrinsics.areEqual("1", courseModel.getIsPaid()) && !AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && Intrinsics.areEqual(courseModel.getIsAadharMandatory(), "1") && AppConfig.isAadharEnabled()) {
                        zoneActivity.requestAadharVerification(courseModel);
                    } else if (Intrinsics.areEqual("1", courseModel.getFolderWiseCourse())) {
                        zoneActivity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
                        zoneActivity.startActivity(new Intent(zoneActivity, FolderCourseTabContentsActivity.class));
                    } else {
                        CourseViewModel courseViewModel2 = zoneActivity.courseViewModel;
                        if (courseViewModel2 != null) {
                            courseViewModel2.setSelectedCourse(courseModel);
                            Intent intent6 = new Intent(zoneActivity, MyCourseActivity.class);
                            intent6.putExtra("courseid", courseModel.getId());
                            intent6.putExtra("testid", courseModel.getTest_series_id());
                            intent6.putExtra("isPurchased", courseModel.getIsPaid());
                            zoneActivity.startActivity(intent6);
                        } else {
                            // Throws when zone's courseViewModel is null, the same way as the
                            // study-pass branch.
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                    }
                } else if (activity instanceof BottomMyCourseActivity) {
                    BottomMyCourseActivity bottomMyCourseActivity = (BottomMyCourseActivity) activity;
                    Objects.requireNonNull(bottomMyCourseActivity);
                    // Same Aadhar gate as above. Here the later courseViewModel is used without
                    // the null check that the study-pass and zone branches make.
                    if ("1".equals(courseModel.getIsPaid()) && !AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && Objects.equals(courseModel.getIsAadharMandatory(), "1") && AppConfig.isAadharEnabled()) {
                        bottomMyCourseActivity.requestAadharVerification(courseModel);
                    } else if ("1".equals(courseModel.getFolderWiseCourse())) {
                        bottomMyCourseActivity.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
                        bottomMyCourseActivity.startActivity(new Intent(bottomMyCourseActivity, FolderCourseTabContentsActivity.class));
                    } else {
                        bottomMyCourseActivity.courseViewModel.setSelectedCourse(courseModel);
                        Intent intent7 = new Intent(bottomMyCourseActivity, MyCourseActivity.class);
                        intent7.putExtra("courseid", courseModel.getId());
                        intent7.putExtra("testid", courseModel.getTest_series_id());
                        intent7.putExtra("isPurchased", courseModel.getIsPaid());
                        bottomMyCourseActivity.startActivity(intent7);
                    }
                }
                return;
        }
    }
}
