/*
 * Routes a click on a course-related view to one of seven handlers, chosen by the actionType given
 * at construction. The constructor stores an untyped target and item. onClick casts them to the
 * pair of types that the chosen branch expects, so a mismatched pair fails with ClassCastException
 * at click time rather than at construction. Branches either save a course or upsell list as JSON
 * in shared preferences and then start or continue a purchase, or pass the item to an adapter
 * callback, or start an activity. Any actionType outside 0 to 6 falls to the course-detail
 * purchase branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.binding.CourseItemHolder;
import app.callback.DynamicLinkView;
import app.ui.FolderCourseAdapter;
import app.ui.HomeGridAdapter;
import app.ui.NavigationAdapter;
import app.ui.PdfNotesAdapter;
import app.ui.ZoomRecordAdapter;
import app.ui2.CourseDetailFragment;
import app.util.AppUtils;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.Tile;
import com.appx.core.model.ZoomRecordModel;
import com.google.gson.Gson;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CourseActionClickListener2 implements View.OnClickListener {

    /**
     * Receiver of the action: an activity, holder, adapter or fragment. Its runtime type must
     * match the branch that actionType selects.
     */
    public final Object target;
    public final Object item;
    /**
     * Selects the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int actionType;

    public CourseActionClickListener2(Object target, Object item, int actionType) {
        this.target = target;
        this.item = item;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) this.target;
                CourseModel courseModel = (CourseModel) this.item;
                // checkNotNullParameter throws NullPointerException if either cast value is null,
                // before any dialog or preference is touched.
                Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Dialog dialog = courseInstallmentActivity.upSellDialog;
                // An unset upSellDialog is treated as an uninitialized property and throws. The
                // activity must therefore build the dialog before this click can fire.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    Dialog dialog2 = courseInstallmentActivity.upSellDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                // The upsell list is written as JSON before purchaseCourse runs, so anything that
                // reads COURSE_UPSELL_ITEMS during the purchase sees the current list. apply
                // commits the change in memory at once and writes it to disk in the background.
                courseInstallmentActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseInstallmentActivity.upSellItems)).apply();
                // Buys the activity's selectedCourse; the clicked courseModel is only null-checked
                // above.
                courseInstallmentActivity.purchaseCourse(courseInstallmentActivity.selectedCourse);
                return;
            case 1:
                CourseItemHolder courseItemHolder = (CourseItemHolder) this.target;
                CourseModel courseModel2 = (CourseModel) this.item;
                Intrinsics.checkNotNullParameter(courseItemHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(courseModel2, "$course");
                // The course reaches CourseInstallmentActivity through shared preferences under
                // COURSE_INSTALLMENT_MODEL, not as an intent extra. This write must come before
                // startActivity.
                AppUtils.getSharedPreferences(courseItemHolder.root.getContext()).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel2)).apply();
                courseItemHolder.root.getContext().startActivity(new Intent(courseItemHolder.root.getContext(), CourseInstallmentActivity.class));
                return;
            case 2:
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.target;
                CourseModel courseModel3 = (CourseModel) this.item;
                Intrinsics.checkNotNullParameter(folderCourseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$course");
                // When showMenuButton is set, the course is shared as a FolderCourse dynamic link.
                // Otherwise the listener only reports a link error with the course name.
                if (folderCourseAdapter.showMenuButton) {
                    DynamicLinkView dynamicLinkView = folderCourseAdapter.dynamicLinkListener;
                    String id = courseModel3.getId();
                    // Each getter result is null-checked, so a course with no id, name or
                    // thumbnail throws before DynamicLinkModel is built.
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = courseModel3.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    AppLinkType appLinkType = AppLinkType.FolderCourse;
                    String courseThumbnail = courseModel3.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
                    return;
                }
                folderCourseAdapter.dynamicLinkListener.showLinkError(courseModel3.getCourseName());
                return;
            case 3:
                NavigationAdapter navigationAdapter = (NavigationAdapter) this.target;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) this.item;
                // This branch has no null checks; a null adapter throws NullPointerException
                // inside openVideo's call site.
                navigationAdapter.openVideo(navigationLiveClassDataModel);
                return;
            case 4:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) this.target;
                Tile tile = (Tile) this.item;
                Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                // The tile goes to the adapter's listener unchanged. The clicked View is not used
                // by this or any other branch.
                homeGridAdapter.listener.onTileClick(tile);
                return;
            case 5:
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.target;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.item;
                Objects.requireNonNull(pdfNotesAdapter);
                // Opens the note's demo PDF in PdfViewerActivity, passing it through the title and
                // url extras.
                Intent intent = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent.putExtra("url", pDFNotesDynamicListDataModel.getDemoPdf());
                pdfNotesAdapter.context.startActivity(intent);
                return;
            case 6:
                ZoomRecordAdapter zoomRecordAdapter = (ZoomRecordAdapter) this.target;
                ZoomRecordModel zoomRecordModel = (ZoomRecordModel) this.item;
                Objects.requireNonNull(zoomRecordAdapter);
                // Hands the recording link to whatever app handles ACTION_VIEW for that URI. If no
                // app can handle it, startActivity throws ActivityNotFoundException.
                zoomRecordAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(zoomRecordModel.getZoomlink())));
                return;
            default:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.target;
                CourseModel courseModel4 = (CourseModel) this.item;
                // Shows a purchase notification built from the course's name, id, thumbnail and
                // price fields. It then opens the base course, passing the key of
                // PurchaseType.Course converted with String.valueOf.
                AppUtils.showPurchaseNotification(courseDetailFragment.context, new PurchaseNotificationModel(courseModel4.getCourseName(), courseModel4.getId(), courseModel4.getCourseThumbnail(), courseModel4.getPrice(), courseModel4.getPriceWithoutGst(), courseModel4.getMrp(), courseModel4.getTest_series_id(), PurchaseType.Course));
                PurchaseType purchaseType = PurchaseType.Course;
                courseDetailFragment.showBaseCourse(courseModel4, courseModel4.getId(), String.valueOf(purchaseType.getKey()));
                return;
        }
    }
}
