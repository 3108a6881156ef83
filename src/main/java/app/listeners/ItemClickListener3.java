/*
 * Routes a click to one of eleven actions chosen by an index fixed at construction. The actions
 * include starting a payment that adds upsell items, opening installment, course, quiz, video and
 * download handlers, forwarding tile and course clicks, and showing a purchase dialog for study
 * material. Each branch casts the two stored objects to the types it expects, so the index and the
 * objects passed in must match or the cast throws ClassCastException. Several branches write Gson
 * JSON to SharedPreferences before they hand control to an activity or fragment method, so the
 * data is stored before that step runs.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.Tile;
import com.google.gson.Gson;

import java.util.Collection;

import app.ui.AllRecordAdapter;
import app.ui.CommentsAdapter2;
import app.ui.CourseAdapter;
import app.ui.CourseInstallmentScreen;
import app.ui.CourseSelectAdapter;
import app.ui.DownloadVideoAdapter;
import app.ui.HomeGridAdapter;
import app.ui.PdfStudyAdapter;
import app.ui.AllRecordYoutubeAdapter;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one clickable view. Any index outside 0 to 9 runs the last branch, for
 * VideoCourseDetailFragment.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. It is set once in the constructor.
     */
    public final int caseIndex;
    /**
     * The object the branch acts on, usually an activity, adapter or row holder. In branch 8 it is
     * the StudyModel instead.
     */
    public final Object host;
    /**
     * The clicked data item, such as a CourseModel. In branch 8 it holds the PdfStudyAdapter, the
     * reverse of the other branches.
     */
    public final Object model;

    /**
     * Callers pass the host, then the model, then the index last.
     */
    public ItemClickListener3(Object obj, Object obj2, int i) {
        this.caseIndex = i;
        this.host = obj;
        this.model = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Two branches use this variable in different ways. Branch 0 adds the upsell prices into
        // it, and branch 8 uses it as a flag where 1 means an installment label is shown.
        int i = 0;
        switch (this.caseIndex) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.host;
                CourseModel courseModel2 = (CourseModel) this.model;
                // The upsell dialog is dismissed only when it is open, and this happens before
                // payment starts.
                if (fitAppSliderCourseActivity.upSellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upSellDialog.dismiss();
                }
                // The selected upsell items are written as JSON under COURSE_UPSELL_ITEMS before
                // startPayment runs. apply updates the in-memory preferences at once and writes to
                // disk later, so any read of these preferences after this point sees the new
                // value.
                fitAppSliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fitAppSliderCourseActivity.upSellSelectedItems)).apply();
                // The course id and price are strings. Integer.parseInt throws
                // NumberFormatException on an empty or non-numeric value.
                int parseInt = Integer.parseInt(fitAppSliderCourseActivity.courseModel.getId());
                int key = PurchaseType.Course.getKey();
                String courseName = fitAppSliderCourseActivity.courseModel.getCourseName();
                CourseModel courseModel3 = fitAppSliderCourseActivity.courseModel;
                // Adds the prices of the selected upsell items to the course price
                Collection values = fitAppSliderCourseActivity.upSellSelectedItems.values();
                // Each map value is a price string. An empty map leaves the sum at 0, so only the
                // course price counts.
                for (Object next : values) {
                    i += Integer.parseInt((String) next);
                }
                // The amount passed is the course price plus the upsell sum, times 100. For
                // example, price 499 with upsell values 100 and 50 gives (499 + 150) * 100 =
                // 64900. PaymentDetailsModel takes the kicker, getPriceWithoutGst, getUhsPrice and
                // thumbnail from the clicked model, not from the activity's courseModel.
                fitAppSliderCourseActivity.startPayment(parseInt, key, courseName, Integer.valueOf(Integer.parseInt(courseModel3.getPrice()) + i).intValue() * 100, 0, 0, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getPriceWithoutGst(), courseModel2.getUhsPrice(), courseModel2.getCourseThumbnail(), 0));
                return;
            case 1:
                CourseAdapter courseAdapter = (CourseAdapter) this.host;
                CourseModel courseModel4 = (CourseModel) this.model;
                // When AppUtils.isPaymentDisabled returns true, the user gets a short toast,
                // nothing is stored and no screen opens.
                if (AppUtils.isPaymentDisabled(courseModel4)) {
                    Toast.makeText(courseAdapter.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The whole course is saved as JSON under COURSE_INSTALLMENT_MODEL before
                    // CourseInstallmentActivity is started, so the value is already in preferences
                    // when that activity starts.
                    AppUtils.getSharedPreferences(courseAdapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel4)).apply();
                    courseAdapter.activity.startActivity(new Intent(courseAdapter.activity, CourseInstallmentActivity.class));
                    return;
                }
            case 2:
                CourseInstallmentScreen courseInstallmentScreen = (CourseInstallmentScreen) this.host;
                CourseModel courseModel5 = (CourseModel) this.model;
                // The course is set on the view model first, then openCourse runs with the same
                // model.
                courseInstallmentScreen.viewModel.setSelectedCourse(courseModel5);
                courseInstallmentScreen.activity.openCourse(courseModel5);
                return;
            case 3:
                AllRecordYoutubeAdapter youtubeClassAdapter = (AllRecordYoutubeAdapter) this.host;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.model;
                Intent intent = new Intent(youtubeClassAdapter.activity, YoutubePlayer2Activity.class);
                // The videoId extra takes the model's file link, and chat_status is passed through
                // unchanged. is_notification is fixed to false for list clicks.
                intent.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                youtubeClassAdapter.activity.startActivity(intent);
                // The dialog holding the list is dismissed after the player activity is started.
                youtubeClassAdapter.dialog.dismiss();
                return;
            case 4:
                CourseSelectAdapter courseSelectAdapter = (CourseSelectAdapter) this.host;
                CourseModel courseModel6 = (CourseModel) this.model;
                // The captured adapter and course are null-checked before the course goes to the
                // listener. Either one being null throws.
                Intrinsics.checkNotNullParameter(courseSelectAdapter, "this$0");
                Intrinsics.checkNotNullParameter(courseModel6, "$course");
                courseSelectAdapter.listener.onCourseClick(courseModel6);
                return;
            case 5:
                DownloadVideoAdapter downloadVideoAdapter = (DownloadVideoAdapter) this.host;
                // Only the id of the download task inside the clicked item goes to the listener.
                downloadVideoAdapter.courseListener.onItemSelected(((DownloadVideoAdapter.DownloadItem) this.model).task.getId());
                return;
            case 6:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) this.host;
                Tile tile = (Tile) this.model;
                Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tile, "$item");
                homeGridAdapter.listener.onTileClick(tile);
                return;
            case 7:
                AllRecordAdapter.RecordRowHolder recordRowHolder = (AllRecordAdapter.RecordRowHolder) this.host;
                AllRecordModel allRecordModel = (AllRecordModel) this.model;
                // When isFreeRecord returns true for the record, a toast asks the user to purchase
                // the course and the quiz stays closed. Otherwise the quiz title id goes to
                // openQuiz.
                if (recordRowHolder.adapter.isFreeRecord(allRecordModel)) {
                    Toast.makeText(recordRowHolder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    recordRowHolder.adapter.callbacks.openQuiz(allRecordModel.getQuizTitleId());
                    return;
                }
            case 8:
                StudyModel studyModel2 = (StudyModel) this.host;
                PdfStudyAdapter pdfStudyAdapter = (PdfStudyAdapter) this.model;
                Intrinsics.checkNotNullParameter(studyModel2, "$uploadCurrent");
                Intrinsics.checkNotNullParameter(pdfStudyAdapter, "this$0");
                String freeStatus = studyModel2.getFreeStatus();
                Intrinsics.checkNotNullExpressionValue(freeStatus, "getFreeStatus(...)");
                // A null free status throws at the check above, and a non-numeric one makes
                // parseInt throw. A value of 1 makes the click do nothing.
                boolean z = Integer.parseInt(freeStatus) != 1;
                if (z) {
                    Context context = pdfStudyAdapter.context;
                    // The purchase dialog appears only when the adapter's context is one of the
                    // two PDF activities. For any other context the click does nothing.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        String id = studyModel2.getId();
                        String str = studyModel2.getTitle();
                        String installmentAmount = studyModel2.getInstallmentAmount();
                        // An installment amount that is null, empty, -1 or 0 leaves the flag at 0,
                        // so the plain price is shown. Any other value sets the flag to 1.
                        if (!AppUtils.isNullOrEmpty(installmentAmount)) {
                            if (!(Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0"))) {
                                i = 1;
                            }
                        }
                        String price;
                        if (i != 0) {
                            // For example, an installment amount of 299 gives the label EMI - 299
                            // in place of the price.
                            StringBuilder stringBuilder = new StringBuilder("EMI - ");
                            stringBuilder.append(studyModel2.getInstallmentAmount());
                            price = stringBuilder.toString();
                        } else {
                            price = studyModel2.getPrice();
                        }
                        // This activity's dialog also receives the item image. The notes
                        // activity's version below takes no image.
                        pDFDynamicCategoryActivity.showPurchaseDialog(id, str, price, studyModel2.getImage());
                        return;
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) context;
                        String id2 = studyModel2.getId();
                        String title = studyModel2.getTitle();
                        String installmentAmount2 = studyModel2.getInstallmentAmount();
                        // This is the same installment test as in the branch above, repeated for
                        // the notes activity.
                        if (!AppUtils.isNullOrEmpty(installmentAmount2)) {
                            if (!(Intrinsics.areEqual(installmentAmount2, "-1") || Intrinsics.areEqual(installmentAmount2, "0"))) {
                                i = 1;
                            }
                        }
                        String price2;
                        if (i != 0) {
                            StringBuilder stringBuilder = new StringBuilder("EMI - ");
                            stringBuilder.append(studyModel2.getInstallmentAmount());
                            price2 = stringBuilder.toString();
                        } else {
                            price2 = studyModel2.getPrice();
                        }
                        pDFNotesDynamicActivity.showPurchaseDialog(id2, title, price2);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 9:
                CommentsAdapter2 commentsAdapter2 = (CommentsAdapter2) this.host;
                TestTitleModel testTitleModel = (TestTitleModel) this.model;
                Intent intent2 = new Intent(commentsAdapter2.context, CustomExoPlayerActivity.class);
                // The player gets the test's solutions video and title packed into one
                // CustomExoPlayerBundle, under the extra name model.
                intent2.putExtra("model", new CustomExoPlayerBundle(testTitleModel.getTestSolutionsVideo(), testTitleModel.getTitle()));
                commentsAdapter2.context.startActivity(intent2);
                return;
            default:
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.host;
                CourseModel courseModel7 = (CourseModel) this.model;
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel7, "$courseModel");
                // A null upsell dialog throws UninitializedPropertyAccessException. The getter is
                // read again and checked again before dismiss.
                Dialog dialog = videoCourseDetailFragment.getUpSellDialog();
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    Dialog upSellDialog = videoCourseDetailFragment.getUpSellDialog();
                    if (upSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSellDialog.dismiss();
                }
                SharedPreferences.Editor edit = videoCourseDetailFragment.sharedPreferences.edit();
                Gson gson = new Gson();
                // The selected items map must be set. If it is null, nothing is saved, payment
                // does not start and UninitializedPropertyAccessException is thrown.
                ArrayMap arrayMap = videoCourseDetailFragment.getUpSellSelectedItems();
                if (arrayMap != null) {
                    // This branch uses the same COURSE_UPSELL_ITEMS key as branch 0, so a later
                    // write from either screen replaces the earlier one. The write happens before
                    // startPayment is called.
                    edit.putString("COURSE_UPSELL_ITEMS", gson.toJson(arrayMap)).apply();
                    videoCourseDetailFragment.startPayment();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                throw null;
        }
    }
}
