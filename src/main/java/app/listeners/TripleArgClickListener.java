/*
 * Handles a click that needs three captured objects, each held untyped and cast by the branch that
 * kind selects. Kind 0 opens a course chosen from a book selection sheet, kind 1 opens a test's
 * file in a folder fragment, and any other kind downloads a record. Each branch also fires a side
 * step, such as dismissing the sheet or clicking an image view.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestTitleModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.state.AppState;
import app.payment.RecordDownloader;
import app.ui2.FolderCourseContentsFragment;

public final class TripleArgClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Creates a click listener over three captured objects; {@code kind} selects the action.
     *
     * @param target first captured object.
     * @param secondary second captured object.
     * @param tertiary third captured object.
     * @param kind selects the action performed on click.
     */
    public TripleArgClickListener(Object target, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override public final void onClick(View out) {
        switch (kind) {
            case 0: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) secondary;
                CourseModel courseModel = (CourseModel) tertiary;
                // The selected position is reset to 0 and the sheet closed before the course
                // detail opens, with null as the second argument.
                folderNewCourseDetailActivity.selectedPosition = 0;
                bookSelectionDialog.dismiss();
                folderNewCourseDetailActivity.openCourseDetail(courseModel, null);
                break;
            }
            case 1: {
                ImageView imageView = (ImageView) target;
                FolderCourseContentsFragment folderCourseContentsFragment = (FolderCourseContentsFragment) secondary;
                TestTitleModel testTitleModel = (TestTitleModel) tertiary;
                // The image view's own click runs first. Then the global refresh flag and the
                // fragment's skipResultDialog are set before onFileOpen, given true, opens the
                // test by id.
                imageView.callOnClick();
                AppState.refreshFolderContents = true;
                folderCourseContentsFragment.skipResultDialog = true;
                folderCourseContentsFragment.onFileOpen(testTitleModel.getId(), true);
                break;
            }
            default: {
                RecordDownloader recordDownloader = (RecordDownloader) target;
                AllRecordModel allRecordModel = (AllRecordModel) secondary;
                ImageView imageView2 = (ImageView) tertiary;
                // The download is started before the image view's click runs.
                recordDownloader.download(allRecordModel);
                imageView2.callOnClick();
                break;
            }
        }
    }
}
