/*
 * Routes clicks from many screens and list rows through one listener. kind picks a branch, and
 * target and extra carry the two objects that branch casts to fixed types. Most branches either
 * hand a model to an adapter's listener interface or start an activity with extras read from a
 * model. Kind 0 toggles a web player into full screen, and any kind outside 0 to 8 dismisses a
 * book sheet and starts payment. A listener built with the wrong object types for its kind throws
 * ClassCastException only when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.binding.CounsellingItemBinding;
import app.ui.CommentsAdapter2;
import app.ui.CourseContentAdapter;
import app.ui.DoubtCommentAdapter;
import app.ui.QuizRecordAdapter;
import app.ui.QuizTestSeriesAdapter;
import app.ui.StoreAdapter;
import app.ui2.QuizTestSeriesFragment;
import app.ui2.SubjectiveResultFragment;
import app.ui2.VideoCourseDetailFragment;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.model.TestTitleModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;
import app.state.AppState;

import java.util.Objects;

// Shared click listener: kind selects the handler, target and extra are the values it was created with.
public final class MultiClickListener5 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebViewPlayerActivityNew playerActivity = (WebViewPlayerActivityNew) this.target;
                // The extra view's own click handler is fired at the end of this branch, after the
                // state change.
                View fullScreenButton = (ImageView) this.extra;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                boolean isFullScreen = playerActivity.isFullScreen;
                // When already full screen, leaving it is left entirely to the activity's
                // exitFullScreen.
                if (isFullScreen) {
                    playerActivity.exitFullScreen();
                } else {
                    // This branch runs only when isFullScreen is false, so the conditional always
                    // yields 6, ActivityInfo's sensor-landscape value. The XOR then flips the flag
                    // to true.
                    playerActivity.setRequestedOrientation(isFullScreen ? -1 : 6);
                    playerActivity.isFullScreen ^= true;
                }
                // This runs after both enter and exit, so whatever the button's listener does
                // always follows the change.
                fullScreenButton.callOnClick();
                return;
            case 1:
                CounsellingItemBinding counsellingBinding = (CounsellingItemBinding) this.target;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.extra;
                Intrinsics.checkNotNullParameter(counsellingBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(counsellingDataModel, "$model");
                // The context comes from the bound row's root view, so no activity reference has
                // to be captured.
                Intent counsellingIntent = new Intent(counsellingBinding.rootView.getContext(), CounsellingWebViewActivity.class);
                counsellingIntent.putExtra("url", counsellingDataModel.getCLink());
                counsellingBinding.rootView.getContext().startActivity(counsellingIntent);
                return;
            case 2:
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.target;
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) this.extra;
                Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
                Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");
                // The comment's id, text and audio are copied into an AllRecordModel, so
                // onRecordSelected receives the same type the quiz record list sends.
                AllRecordModel recordModel = new AllRecordModel(doubtCommentDataModel.getId(), doubtCommentDataModel.getComment(), doubtCommentDataModel.getAudio());
                doubtCommentAdapter.listener.onRecordSelected(recordModel);
                return;
            case 3:
                QuizRecordAdapter quizRecordAdapter = (QuizRecordAdapter) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.extra;
                Intrinsics.checkNotNullParameter(quizRecordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                // A locked record only shows a toast. On the unlocked path,
                // AppState.refreshFolderContents is set before openQuiz is called, with false as
                // its second argument.
                if (quizRecordAdapter.isLocked(allRecordModel)) {
                    Toast.makeText(quizRecordAdapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    AppState.refreshFolderContents = true;
                    quizRecordAdapter.listener.openQuiz(allRecordModel.getQuizTitleId(), false);
                }
                return;
            case 4:
                CourseContentAdapter courseAdapter = (CourseContentAdapter) this.target;
                CourseModel courseModel = (CourseModel) this.extra;
                Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$course");
                // The course opens when the adapter allows access, or else when getIsPaid equals
                // "1" exactly (null compares unequal). Any other value does nothing and gives no
                // feedback.
                if (courseAdapter.allowAccess) {
                    courseAdapter.listener.openCourse(courseModel);
                } else if (Intrinsics.areEqual("1", courseModel.getIsPaid())) {
                    courseAdapter.listener.openCourse(courseModel);
                }
                return;
            case 5:
                QuizTestSeriesAdapter quizTestSeriesAdapter = (QuizTestSeriesAdapter) this.target;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.extra;
                // Opening is handled by the adapter's own method, not by its listener.
                quizTestSeriesAdapter.openTestSeries(quizTestSeriesDataModel);
                return;
            case 6:
                StoreAdapter storeAdapter = (StoreAdapter) this.target;
                ProductDataItem productDataItem = (ProductDataItem) this.extra;
                // With sharing enabled, a Book-type dynamic link is built from the product's id,
                // title and image. Otherwise the listener reports an error naming the product
                // title.
                if (storeAdapter.shareEnabled) {
                    storeAdapter.listener.openDynamicLink(new DynamicLinkModel(productDataItem.getId(), productDataItem.getTitle(), AppLinkType.Book, productDataItem.getImage()));
                    return;
                } else {
                    storeAdapter.listener.showLinkError(productDataItem.getTitle());
                    return;
                }
            case 7:
                CommentsAdapter2 commentsAdapter2 = (CommentsAdapter2) this.target;
                TestTitleModel testTitleModel = (TestTitleModel) this.extra;
                // Every test opened from this branch passes true as openTest's second argument.
                commentsAdapter2.listener.openTest(testTitleModel, true);
                return;
            case 8:
                SubjectiveResultFragment resultFragment = (SubjectiveResultFragment) this.target;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) this.extra;
                Objects.requireNonNull(resultFragment);
                // The title comes from the view model's currently selected test, not from the
                // result model; save_flag is always "1".
                Intent intent = new Intent(resultFragment.hostActivity, PdfViewerActivity.class);
                intent.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                intent.putExtra("title", resultFragment.testViewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                resultFragment.hostActivity.startActivity(intent);
                return;
            default:
                // The sheet is dismissed first, and studyMaterialCompulsoryFlag is set to 0 before
                // startPayment, so payment starts with that flag cleared.
                AppCompatDialog bookSelectionDialog = (BottomSheetDialog) this.target;
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.extra;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                bookSelectionDialog.dismiss();
                videoCourseDetailFragment.studyMaterialCompulsoryFlag = 0;
                videoCourseDetailFragment.startPayment();
                return;
        }
    }

    public MultiClickListener5(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Selects the onClick branch; target and extra mean nothing without it.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
}
