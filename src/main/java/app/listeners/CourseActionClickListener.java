/*
 * Handles clicks on course-related buttons across several screens, choosing the behaviour from
 * actionId. The three Object fields hold values whose real types depend on actionId: each branch
 * casts host, primary and secondary to the types it expects, so a listener built with a mismatched
 * combination throws ClassCastException on click. Branches 0 and 2 and the default branch each
 * close a book-selection bottom sheet, set the host's bookCompulsory flag, and then go on to
 * payment or book ordering. Branch 1 opens a full-screen image unless the content is locked.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.binding.BottomNavBinding;
import app.ui.CourseContentAdapter;
import app.ui2.FolderCourseFragment;
import app.ui2.SubscriptionFolderCoursesFragment;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Values 0, 1 and 2 have their own cases; any other value,
     * including the 3 set by the typed constructor, runs the default branch.
     */
    public final int actionId;
    public final Object primary;
    public final Object host;
    public final Object secondary;

    /**
     * This is the generic constructor. Callers must pass host, primary and secondary in the types
     * that the chosen actionId's branch casts them to.
     */
    public CourseActionClickListener(Object host, Object primary, Object secondary, int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.primary;
                CourseModel courseModel = (CourseModel) this.secondary;
                // Choosing this option records the book as not compulsory (0) before the sheet
                // closes and payment starts for the course.
                folderLevelCoursesActivity.bookCompulsory = 0;
                bookSelectionDialog.dismiss();
                folderLevelCoursesActivity.startPayment(courseModel);
                return;
            case 1:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.host;
                AllRecordModel allRecordModel = (AllRecordModel) this.primary;
                BottomNavBinding bottomNavBinding = (BottomNavBinding) this.secondary;
                // Locked items show a toast and return, so no image viewer is opened.
                if (courseContentAdapter.isLocked(allRecordModel)) {
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to see this image", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(((RelativeLayout) bottomNavBinding.root).getContext(), FullImageViewActivity.class);
                intent.putExtra("image", allRecordModel.getThumbnail());
                // The showDownload extra is added only when showDownloadImageButton is false;
                // otherwise the extra is absent from the intent.
                if (!courseContentAdapter.showDownloadImageButton) {
                    intent.putExtra("showDownload", true);
                }
                ((RelativeLayout) bottomNavBinding.root).getContext().startActivity(intent);
                return;
            case 2:
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.host;
                BottomSheetDialog bookSelectionDialog2 = (BottomSheetDialog) this.primary;
                CourseModel courseModel2 = (CourseModel) this.secondary;
                // Here the book is marked compulsory (1), and the user is sent to the book order
                // screen with the course passed as a Serializable extra under "courseModel".
                folderCourseFragment.bookCompulsory = 1;
                bookSelectionDialog2.dismiss();
                folderCourseFragment.onNoOp();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel2);
                Intent intent2 = new Intent(folderCourseFragment.requireContext(), BookOrderDetailActivity.class);
                intent2.putExtras(bundle);
                folderCourseFragment.startActivity(intent2);
                return;
            // This branch is reached by actionId 3 from the typed constructor and by any other id
            // that matches no case.
            default:
                BottomSheetDialog bookSelectionDialog3 = (BottomSheetDialog) this.primary;
                SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) this.host;
                CourseModel courseModel3 = (CourseModel) this.secondary;
                bookSelectionDialog3.dismiss();
                subscriptionFolderCoursesFragment.bookCompulsory = 1;
                subscriptionFolderCoursesFragment.startPayment(courseModel3);
                return;
        }
    }

    /**
     * This is the typed constructor for the subscription-folder screen. It fixes actionId to 3,
     * which onClick handles in the default branch.
     */
    public CourseActionClickListener(BottomSheetDialog bookSelectionDialog, SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment, CourseModel courseModel) {
        this.actionId = 3;
        this.primary = bookSelectionDialog;
        this.host = subscriptionFolderCoursesFragment;
        this.secondary = courseModel;
    }
}
