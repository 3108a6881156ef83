/*
 * Routes a click to one of ten actions chosen by actionType, casting owner and payload to the
 * types each branch expects. The actions apply a cart coupon, forward audio, course and tile
 * clicks to adapter listeners, download a course document and share a job notice. Others open a
 * quiz test series, pick an audio file for a doubt comment, view a subjective test's solution PDF,
 * or confirm a book choice before payment. A mismatched owner or payload fails with a
 * ClassCastException at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.binding.CartSummaryBinding;
import app.ui.CourseContentAdapter;
import app.ui.DoubtCommentAdapter;
import app.ui.HomeGridAdapter;
import app.ui.NotesAdapter;
import app.ui.QuizTestSeriesAdapter;
import app.ui.SubCourseAdapter;
import app.ui2.DoubtCommentsFragment;
import app.ui2.TestSubjectiveFragment;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.Tile;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MultiActionClickListener2 implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int actionType;
    public final Object owner;
    public final Object payload;

    public MultiActionClickListener2(Object owner, Object payload, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Starts true; only the coupon branch clears it, and only when the coupon field has text.
        boolean couponEmpty = true;
        // Values 0 to 8 have their own branch; any other value runs the book-selection payment
        // branch.
        switch (this.actionType) {
            case 0:
                CartSummaryBinding cartSummaryBinding = (CartSummaryBinding) this.owner;
                NewCartActivity newCartActivity = (NewCartActivity) this.payload;
                Intrinsics.checkNotNullParameter(cartSummaryBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(newCartActivity, "this$0");
                // A coupon field of length 0 keeps couponEmpty true, which shows the coupon_alert
                // toast instead of applying a discount.
                if (InputUtils.getTextLength(cartSummaryBinding.couponCodeText) != 0) {
                    couponEmpty = false;
                }
                if (!couponEmpty) {
                    CustomPaymentViewModel customPaymentViewModel = newCartActivity.paymentViewModel;
                    NewCartActivity newCartActivity2 = newCartActivity.newCartActivity;
                    if (newCartActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newCartActivity");
                        throw null;
                    }
                    // The coupon code is read from the activity's own summary binding rather than
                    // the binding passed in as owner.
                    CartSummaryBinding summaryBinding = newCartActivity.cartSummaryBinding;
                    if (summaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartSummaryBinding");
                        throw null;
                    }
                    // The request carries the typed coupon text, with fixed values in its other
                    // four fields.
                    DiscountRequestModel discountRequestModel = new DiscountRequestModel(summaryBinding.couponCodeText.getText().toString(), "", "0", "0", "1");
                    customPaymentViewModel.applyDiscount(newCartActivity2, discountRequestModel);
                    return;
                } else {
                    NewCartActivity newCartActivity3 = newCartActivity.newCartActivity;
                    if (newCartActivity3 != null) {
                        Toast.makeText(newCartActivity3, newCartActivity3.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("newCartActivity");
                        throw null;
                    }
                }
            case 1:
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) this.owner;
                DoubtCommentDataModel item = (DoubtCommentDataModel) this.payload;
                Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                doubtCommentAdapter.listener.onAudioSelected(item.getId());
                return;
            case 2:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.owner;
                AllRecordModel document = (AllRecordModel) this.payload;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(document, "$document");
                // The checks run in order: a locked document only shows a purchase toast, then an
                // empty file link shows Empty Url, and only then is the file downloaded.
                if (courseContentAdapter.isLocked(document)) {
                    Toast.makeText(courseContentAdapter.context, "Purchase the course to download this document", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.isEmptyText(document.getFileLink())) {
                    Toast.makeText(courseContentAdapter.context, "Empty Url", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.downloadFile(courseContentAdapter.context, document.getFileLink());
                }
                return;
            case 3:
                SubCourseAdapter subCourseAdapter = (SubCourseAdapter) this.owner;
                CourseModel course = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(subCourseAdapter, "this$0");
                SubCourseAdapter.CourseClickListener courseClickListener = subCourseAdapter.listener;
                // The course is checked non-null here, so a null payload throws before the
                // listener runs.
                Intrinsics.checkNotNull(course);
                courseClickListener.onCourseClick(course);
                return;
            case 4:
                NotesAdapter notesAdapter = (NotesAdapter) this.owner;
                JobNotification jobNotification = (JobNotification) this.payload;
                // Without write-storage permission nothing is shared; the permission is requested
                // with code 9, and the user must tap again afterwards.
                if (ContextCompat.checkSelfPermission(notesAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String title = jobNotification.getTitle();
                    int i2 = notesAdapter.viewMode;
                    String str = "";
                    // viewMode picks the message: 1 is a job vacancy, 2 job results and 3 an admit
                    // card, each combining the quoted title, the link and the download_the text.
                    if (i2 == 1) {
                        str = notesAdapter.activity.getResources().getString(R.string.job_vacancy, new Object[]{"Sam Taylor"}) + " \"" + title + " \"\n" + jobNotification.getLink() + "\n" + notesAdapter.activity.getResources().getString(R.string.download_the);
                    } else if (i2 == 2) {
                        str = notesAdapter.activity.getResources().getString(R.string.job_results) + " \"" + title + " \" " + notesAdapter.activity.getResources().getString(R.string.job_results_more, new Object[]{"Sam Taylor"}) + "\n" + jobNotification.getLink() + "\n" + notesAdapter.activity.getResources().getString(R.string.download_the);
                    } else if (i2 == 3) {
                        str = notesAdapter.activity.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" " + notesAdapter.activity.getResources().getString(R.string.job_admit_card_more, new Object[]{"Sam Taylor"}) + "\n" + jobNotification.getLink() + "\n" + notesAdapter.activity.getResources().getString(R.string.download_the);
                    }
                    // For a viewMode other than 1, 2 or 3 the shared text stays the empty string.
                    AppUtils.shareText(notesAdapter.activity, str);
                    return;
                }
                ActivityCompat.requestPermissions(notesAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            case 5:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) this.owner;
                Tile item2 = (Tile) this.payload;
                Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                homeGridAdapter.listener.onTileClick(item2);
                return;
            case 6:
                ((QuizTestSeriesAdapter) this.owner).openTestSeries((QuizTestSeriesDataModel) this.payload);
                return;
            case 7:
                Dialog dialog = (Dialog) this.owner;
                DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(doubtCommentsFragment, "this$0");
                // The dialog closes before either the permission request or the audio picker runs.
                dialog.dismiss();
                // Without storage permission only the request runs; reaching the picker needs
                // another tap.
                if (!AppUtils.hasStoragePermission(doubtCommentsFragment.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher storagePermission = doubtCommentsFragment.getStoragePermission();
                    if (storagePermission != null) {
                        AppUtils.requestStoragePermission((ActivityResultLauncher<String>) storagePermission);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    // The picker's result goes to the fragment's record picker launcher.
                    androidx.activity.result.ActivityResultLauncher audioLauncher = doubtCommentsFragment.getRecordPickerLauncher();
                    if (audioLauncher != null) {
                        audioLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_audio)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                }
            case 8:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.owner;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.payload;
                Objects.requireNonNull(testSubjectiveFragment);
                Intent intent2 = new Intent(testSubjectiveFragment.activity, PdfViewerActivity.class);
                // The PDF URL comes from the tapped model, but the title comes from the view
                // model's selected test, so that selection must already be set when the click
                // happens.
                intent2.putExtra("url", testSubjectiveModel.getSolutionsPdf2());
                intent2.putExtra("title", testSubjectiveFragment.viewModel.getSelectedTestSubjective().getTitle());
                // save_flag is passed to the viewer as the string 1.
                intent2.putExtra("save_flag", "1");
                testSubjectiveFragment.activity.startActivity(intent2);
                return;
            default:
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.owner;
                AppCompatDialog bookSelectionDialog = (BottomSheetDialog) this.payload;
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                // Set before startPayment runs, so that call sees a book selection of 0.
                videoCourseDetailFragment.bookCompulsoryFlag = 0;
                // The sheet is dismissed before payment starts, so it is not left open over the
                // payment flow.
                bookSelectionDialog.dismiss();
                videoCourseDetailFragment.startPayment();
                return;
        }
    }
}
