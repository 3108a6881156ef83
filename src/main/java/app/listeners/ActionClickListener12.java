/*
 * Routes a button click to one of nine actions chosen by actionType, casting owner and payload to
 * whatever types that branch expects. The branches cover picking an audio file for a doubt,
 * resuming a saved discount purchase, and forwarding course, question and item clicks to adapter
 * listeners. Others start a folder-course purchase, play a quiz solution video, confirm a
 * study-material choice, or open test results. Each caller must pair an action type with matching
 * owner and payload objects, because a mismatch only fails, as a ClassCastException, when the view
 * is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.MatchedQuestion;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import app.ui.CourseListAdapter4;
import app.ui.CourseListFragment;
import app.ui.MatchedQuestionAdapter;
import app.ui.QuizSolutionAdapter;
import app.ui.SelectionAdapter;
import app.ui2.CourseDetailFragment;
import app.ui2.TestSeriesFragment;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ActionClickListener12 implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int actionType;
    /**
     * Context object cast per branch: a dialog, activity, adapter or fragment, or the test title
     * model in the default branch.
     */
    public final Object owner;
    /**
     * Second object for the branch, such as the course, question, view holder, dialog or fragment;
     * its type also depends on actionType.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged; nothing is checked or cast until onClick runs.
     */
    public ActionClickListener12(Object owner, Object payload, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 7 have their own branch; any other value, including a negative one, falls to
        // the default test-result branch.
        switch (this.actionType) {
            case 0:
                Dialog dialog = (Dialog) this.owner;
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                // The choice dialog is dismissed first, so it is gone whether the permission
                // request or the audio picker follows.
                dialog.dismiss();
                // Without storage permission the click only requests it; the user must tap again
                // after granting to reach the picker.
                if (!AppUtils.hasStoragePermission(addDoubtActivity)) {
                    ActivityResultLauncher storagePermission = addDoubtActivity.storagePermission;
                    if (storagePermission != null) {
                        AppUtils.requestStoragePermission((ActivityResultLauncher<String>) storagePermission);
                        return;
                    } else {
                        // Reached only when the launcher field was never assigned before the
                        // click; the click then throws instead of continuing.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    // A PICK intent limited to audio MIME types is wrapped in a chooser titled by
                    // select_audio and sent through the activity's launcher, so the picked file
                    // comes back to that activity.
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher audioLauncher = addDoubtActivity.audioLauncher;
                    if (audioLauncher != null) {
                        audioLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_audio)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                }
            case 1:
                DashboardActivity baseActivity = (DashboardActivity) this.owner;
                StoreOrderModel storeOrder = (StoreOrderModel) this.payload;
                Objects.requireNonNull(baseActivity);
                // The pending discount request is read as JSON from shared preferences; when the
                // key is absent Gson gets null and returns null, so the click does nothing.
                DiscountRequestModel discountRequestModel = new Gson().fromJson(baseActivity.sharedPreferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
                if (discountRequestModel != null) {
                    CustomOrderModel currentOrderModel = baseActivity.paymentViewModel.getCurrentOrderModel();
                    // Only a store discount with an order goes through address saving: an item
                    // type equal to the Store key with a non-null order takes the else branch,
                    // while any other type, or a null order, restarts the purchase by item id and
                    // type.
                    if (storeOrder == null || !discountRequestModel.getItemType().equals(String.valueOf(PurchaseType.Store.getKey()))) {
                        baseActivity.startPurchase((CourseModel) null, discountRequestModel.getItemId(), discountRequestModel.getItemType());
                        return;
                    } else {
                        baseActivity.paymentViewModel.saveAddressDetailsForFreeBooks(baseActivity, storeOrder, currentOrderModel, false, new DashboardActivity.DiscountCallback(baseActivity, discountRequestModel));
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                CourseListAdapter4 courseListAdapter = (CourseListAdapter4) this.owner;
                CourseModel course = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(courseListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$folder");
                // The adapter only forwards the tapped course; what happens next is decided by its
                // listener.
                courseListAdapter.listener.onCourseClick(course);
                return;
            case 3:
                CourseListFragment courseListFragment = (CourseListFragment) this.owner;
                CourseModel course2 = (CourseModel) this.payload;
                Intrinsics.checkNotNullParameter(courseListFragment, "this$0");
                Intrinsics.checkNotNullParameter(course2, "$course");
                // The notification is built from the course's name, id and thumbnail, each checked
                // non-null first, plus its price fields and test series id, so a course missing
                // any of the first three throws before any purchase starts.
                Activity activity = courseListFragment.activity;
                String courseName = course2.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = course2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = course2.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseName, id, courseThumbnail, course2.getPrice(), course2.getPriceWithoutGst(), course2.getMrp(), course2.getTest_series_id(), PurchaseType.FolderCourse);
                AppUtils.showPurchaseNotification(activity, purchaseNotificationModel);
                // The purchase uses the folder-course key as its item type, matching the
                // notification shown just before.
                courseListFragment.purchaseHandler.startPurchase(course2, course2.getId(), String.valueOf(PurchaseType.FolderCourse.getKey()));
                return;
            case 4:
                MatchedQuestionAdapter matchedQuestionAdapter = (MatchedQuestionAdapter) this.owner;
                MatchedQuestion matchedQuestion = (MatchedQuestion) this.payload;
                Intrinsics.checkNotNullParameter(matchedQuestionAdapter, "this$0");
                // Only the adapter is checked here; the question is passed to the listener as is,
                // even if null.
                matchedQuestionAdapter.listener.onQuestionClick(matchedQuestion);
                return;
            case 5:
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.owner;
                SelectionAdapter.ViewHolder holder = (SelectionAdapter.ViewHolder) this.payload;
                // Only the id of the item bound to the tapped holder is passed on, read at click
                // time so it reflects whatever item the holder shows now.
                selectionAdapter.listener.onItemClick(holder.item.getId());
                return;
            case 6:
                QuizSolutionAdapter quizSolutionAdapter = (QuizSolutionAdapter) this.owner;
                QuizQuestionsModel quizQuestionsModel = (QuizQuestionsModel) this.payload;
                Objects.requireNonNull(quizSolutionAdapter);
                Intent intent2 = new Intent(quizSolutionAdapter.context, CustomExoPlayerActivity.class);
                // The bundle carries the solution video plus an empty second value and is sent
                // under the key model to the player activity, started from the adapter's context.
                CustomExoPlayerBundle customExoPlayerBundle = new CustomExoPlayerBundle(quizQuestionsModel.getSolutionVideo(), "");
                intent2.putExtra("model", customExoPlayerBundle);
                quizSolutionAdapter.context.startActivity(intent2);
                return;
            case 7:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.owner;
                AppCompatDialog bookSelectionDialog = (BottomSheetDialog) this.payload;
                Objects.requireNonNull(courseDetailFragment);
                // The bottom sheet is dismissed before the purchase flow starts, so it is not left
                // open over it.
                bookSelectionDialog.dismiss();
                // The value 1 is set before completePurchase is called, so that call runs with the
                // updated selection.
                courseDetailFragment.studyMaterialSelected = 1;
                courseDetailFragment.completePurchase();
                return;
            default:
                TestTitleModel testTitleModel = (TestTitleModel) this.owner;
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.payload;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testSeriesFragment, "this$0");
                // Results open only when showResult equals the string 1; any other value, null
                // included, shows the show_result_error toast instead.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testSeriesFragment.viewModel;
                    if (testSeriesViewModel != null) {
                        // The attempt is requested through the fragment's view model, with the
                        // fragment passed along.
                        testSeriesViewModel.getTestAttempt(testSeriesFragment, testTitleModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(testSeriesFragment.requireContext(), testSeriesFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
