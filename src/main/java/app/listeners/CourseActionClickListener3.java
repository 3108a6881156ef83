/*
 * Dispatches a click to one of four course and content actions picked by the action code, casting
 * the target, companion and payload slots to the types that branch needs. Action 0 and the default
 * branch both dismiss a book-selection bottom sheet and lead to a book order screen. Action 0
 * opens that screen as a fragment in the activity, and the default branch starts it as a new
 * activity. Actions 1 and 2 first close a dialog through its close view, then open an encrypted
 * PDF or fetch a test by title id. An object of the wrong type for the chosen action fails at its
 * cast.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.state.AppState;
import app.ui2.BookOrderFragment;
import app.ui2.CourseDetailFragment2;
import app.util.AppUtils;

public final class CourseActionClickListener3 implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 are explicit cases, and any other value runs the course-detail branch.
     */
    public final int action;
    public final Object target;
    public final Object companion;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
                BottomSheetDialog dialog = (BottomSheetDialog) companion;
                CourseModel courseModel = (CourseModel) payload;
                // The selection is stored on the activity before the bundle is built, so
                // isBookSelected below carries this 1.
                activity.bookSelectedType = 1;
                dialog.dismiss();
                Bundle args = new Bundle();
                // The model holds the course id as a string, which is parsed here, so a
                // non-numeric id throws NumberFormatException before the fragment opens.
                args.putInt("id", Integer.parseInt(courseModel.getId()));
                args.putInt("itemType", 1);
                args.putInt("isBookSelected", activity.bookSelectedType);
                args.putString("courseName", courseModel.getCourseName());
                args.putString("amount", AppUtils.getCourseAmount(courseModel));
                args.putSerializable("courseModel", courseModel);
                // Tells the order fragment which screen opened it.
                args.putString("activity", "CategorizedCourseActivity");
                Fragment fragment = new BookOrderFragment();
                fragment.setArguments(args);
                activity.openFragment(fragment);
                break;
            case 1: View close = (ImageView) target;
                NewStreamingActivity activity2 = (NewStreamingActivity) companion;
                AllRecordModel allRecordModel = (AllRecordModel) payload;
                // Clicking the close view runs its own listener to shut the dialog before the PDF
                // opens.
                close.callOnClick();
                String pdfLink2 = allRecordModel.getPdfLink2();
                String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
                // The second PDF link is paired with its own encryption key. The model's other
                // link fields play no part in this branch.
                activity2.openEncryptedPdf(pdfLink2, pdf2EncryptionKey);
                break;
            case 2: View close2 = (ImageView) target;
                WebViewPlayerActivityNew activity3 = (WebViewPlayerActivityNew) companion;
                AllRecordModel allRecordModel2 = (AllRecordModel) payload;
                close2.callOnClick();
                // Sets the same app-wide refresh flag as the folder-dialog branch of
                // ContentActionClickListener, before the test is fetched.
                AppState.refreshFolderContents = true;
                VideoQuizViewModel videoQuizViewModel = activity3.videoQuizViewModel;
                WebViewPlayerActivityNew webViewPlayerActivityNew = activity3.webViewPlayerActivityNew;
                videoQuizViewModel.fetchTestByTitleId(webViewPlayerActivityNew, allRecordModel2.getTestTitleId(), true);
                break;
            default: CourseDetailFragment2 detailFragment = (CourseDetailFragment2) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) companion;
                CourseModel courseModel2 = (CourseModel) payload;
                // Records that the compulsory book was chosen, then dismisses the sheet and hides
                // the loading indicator before launching the order screen.
                detailFragment.bookCompulsorySelected = 1;
                bookSelectionDialog.dismiss();
                detailFragment.hideBaseLoading();
                Bundle bundle = new Bundle();
                // Only the course model travels to BookOrderDetailActivity. The action 0 path, by
                // contrast, also passes the id, item type, amount and names.
                bundle.putSerializable("courseModel", courseModel2);
                android.content.Intent intent = new android.content.Intent(detailFragment.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                detailFragment.startActivity(intent);
                break;
        }
    }

    public CourseActionClickListener3(Object target, Object companion, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.companion = companion;
        this.payload = payload;
    }
}
