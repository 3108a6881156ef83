/*
 * Handles three clicks chosen by a fixed index: buying a course with no book on two different
 * course screens, or closing a popup and opening a test from a folder listing. The three stored
 * objects are cast per branch, so their types must match the index.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.state.AppState;
import app.ui2.FolderCourseContentsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener3 implements View.OnClickListener {
    public final int caseIndex;
    public final Object dialogRef;
    public final Object hostRef;
    public final Object modelRef;

    /**
     * The general constructor takes host, dialog, model, then index. In the last branch the host
     * slot holds the close ImageView and the dialog slot holds the fragment.
     */
    public MultiClickListener3(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.hostRef = obj;
        this.dialogRef = obj2;
        this.modelRef = obj3;
    }

    @Override
    public final void onClick(View view) {
        AllRecordModel allRecordModel;
        switch (this.caseIndex) {
            case 0:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.hostRef;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialogRef;
                CourseModel courseModel = (CourseModel) this.modelRef;
                // bookSelection is reset to 0 before buyCourse runs. buyCourse then receives that
                // 0 as its book argument, next to an explicit 0.
                exampurStyleCourseActivity.bookSelection = 0;
                bottomSheetDialog.dismiss();
                exampurStyleCourseActivity.buyCourse(courseModel, 0, exampurStyleCourseActivity.bookSelection, null);
                return;
            case 1:
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.dialogRef;
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.hostRef;
                CourseModel courseModel2 = (CourseModel) this.modelRef;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                // Here the sheet closes before bookSelection is reset, the opposite order from
                // branch 0. buyCourse takes only the course and null.
                bottomSheetDialog2.dismiss();
                folderCourseDetailActivity.bookSelection = 0;
                folderCourseDetailActivity.buyCourse(courseModel2, null);
                return;
            default:
                ImageView imageView = (ImageView) this.hostRef;
                FolderCourseContentsFragment folderCourseContentsFragment = (FolderCourseContentsFragment) this.dialogRef;
                allRecordModel = (AllRecordModel) this.modelRef;
                Intrinsics.checkNotNullParameter(imageView, "$close");
                Intrinsics.checkNotNullParameter(folderCourseContentsFragment, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
                // callOnClick runs the close icon's own click listener, so the popup closes
                // through the same path as a tap.
                imageView.callOnClick();
                // Both flags are set before onFileOpen runs, so that call and anything after it
                // see them set.
                AppState.refreshFolderContents = true;
                folderCourseContentsFragment.skipResultDialog = true;
                folderCourseContentsFragment.onFileOpen(allRecordModel.getTestTitleId(), true);
                return;
        }
    }

    /**
     * This constructor is fixed to branch 1. Its argument order is dialog, activity, course,
     * unlike the general constructor.
     */
    public MultiClickListener3(BottomSheetDialog bottomSheetDialog, FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel) {
        this.caseIndex = 1;
        this.dialogRef = bottomSheetDialog;
        this.hostRef = folderCourseDetailActivity;
        this.modelRef = courseModel;
    }
}
