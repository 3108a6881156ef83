/*
 * Routes clicks from many unrelated screens through one listener. The int passed at construction
 * picks a switch branch, and INSTANCE is cast to the screen or view holder that branch expects, so
 * each pair must be created together or the cast throws ClassCastException. Branches 0 to 15
 * handle permission-gated document picking, navigation, full-screen toggling, player settings, an
 * OMR answer summary, progress marking and course likes. Any other value falls to the default
 * branch, which validates a phone number for a demo request. No state is kept between clicks
 * besides the two final fields.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseFragmentBinding;
import app.binding.WebPlayerBinding;
import app.ui.FeaturedVideoAdapter;
import app.ui.OmrAttemptAdapter;
import app.ui.PlayerSettingsAdapter;
import app.ui2.CourseDetailFragment2;
import app.ui2.CoursesFragment;
import app.ui2.ContactFragment;
import app.ui2.ContentFragment2;
import app.ui2.RecordedFragment;
import app.util.AppUtils;
import app.util.DateTimeUtil;
import app.util.GridSpacingDecoration;
import app.payment.AppConfig;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.OnBoardingActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.SearchSharesActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrAttemptState;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

import java.util.Iterator;
import java.util.List;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selector read by onClick: values 0 to 15 have their own branch, and anything else, including
     * negatives, reaches the default branch.
     */
    public final int switching_field;
    /**
     * Target of the current branch; its runtime type must match what that branch casts it to.
     */
    public final Object INSTANCE;

    /**
     * The object comes first and the selector second, the reverse of the field order.
     */
    public SwitchClickListener(Object instance, int i) {
        this.switching_field = i;
        this.INSTANCE = instance;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends with its own return, so no case falls through into the next.
        switch (this.switching_field) {
            case 0:
                AadhaarActivity aadhaarActivity = (AadhaarActivity) this.INSTANCE;
                // Without permission, the click only asks for it through permissionLauncher and
                // returns; the picker opens on a later click once AppUtils.hasPermission is true.
                if (!AppUtils.hasPermission(aadhaarActivity)) {
                    AppUtils.requestPermission((ActivityResultLauncher<String>) aadhaarActivity.permissionLauncher);
                    return;
                }
                final ActivityResultLauncher launcher = aadhaarActivity.documentLauncher;
                final String[] array = new String[2];
                array[0] = "image/*";
                array[1] = "application/pdf";
                launcher.launch(array);
                return;
            case 1:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.INSTANCE;
                // Behaves the same as that activity's system back action.
                categorizedCourseActivity.onBackPressed();
                return;
            case 2:
                ExoActivity exoActivity = (ExoActivity) this.INSTANCE;
                // isFullScreen picks the direction, so repeated clicks alternate between
                // exitFullScreen and enterFullScreen.
                if (exoActivity.isFullScreen) {
                    exoActivity.exitFullScreen();
                    return;
                }
                exoActivity.enterFullScreen();
                return;
            case 3:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.INSTANCE;
                onBoardingActivity.startActivity(new Intent(onBoardingActivity, OpeningActivity.class));
                // Finishing after starting OpeningActivity removes onboarding from the back stack,
                // so back does not return to it.
                onBoardingActivity.finish();
                return;
            case 4:
                final PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) this.INSTANCE;
                final Intent intent2 = new Intent(playerRecordYoutube2Activity, AllCommentsActivity.class);
                // AllCommentsActivity gets the record title under "title" and firebaseNode under
                // "key".
                intent2.putExtra("title", playerRecordYoutube2Activity.allRecordModel.getTitle());
                intent2.putExtra("key", playerRecordYoutube2Activity.firebaseNode);
                playerRecordYoutube2Activity.startActivity(intent2);
                return;
            case 5:
                final SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) this.INSTANCE;
                signUpWithDropdownExtraFieldsActivity.finish();
                return;
            case 6:
                final StreamingActivity streamingActivity = (StreamingActivity) this.INSTANCE;
                // The settings dialog always closes first; the options dialog opens only when
                // optionLabels is non-null, otherwise the click just dismisses settings.
                streamingActivity.settingsDialog.dismiss();
                final List<String> optionLabels = streamingActivity.optionLabels;
                if (optionLabels != null) {
                    // The sheet title is the label at the selector's current index, so that index
                    // must lie within optionLabels.
                    streamingActivity.optionsSheetBinding.titleView.setText(optionLabels.get(streamingActivity.binding.optionSelector.getSelectedIndex()));
                    final List<String> list = streamingActivity.optionLabels;
                    // A new adapter and layout manager are built from the same labels on every
                    // click, before the options dialog is shown.
                    final PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(list, -1, false, streamingActivity);
                    streamingActivity.optionsSheetBinding.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(streamingActivity));
                    streamingActivity.optionsSheetBinding.optionsRecyclerView.setAdapter(adapter);
                    streamingActivity.optionsDialog.show();
                }
                return;
            case 7:
                final TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.INSTANCE;
                // Shows the summary sheet and fills it from the view model's selected PDF model
                // and OMR model, both of which must be non-null here.
                testOmrMainActivity.binding.summarySheet.container.setVisibility(View.VISIBLE);
                final TextView questionCount = testOmrMainActivity.binding.summarySheet.questionCount;
                final TestPdfModel selectedTestPdfModel = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                questionCount.setText(selectedTestPdfModel.getQuestions());
                final TestPdfModel selectedTestPdfModel2 = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                // The marking scheme is hidden only when both marks are empty
                boolean showMarks = true;
                if (AppUtils.isEmpty(selectedTestPdfModel2.getPositiveMark())) {
                    final TestPdfModel selectedTestPdfModel3 = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                    if (AppUtils.isEmpty(selectedTestPdfModel3.getNegativeMark())) {
                        showMarks = false;
                    }
                }
                // For example, a positive mark of 4 with an empty negative mark shows the layout
                // with only "+ 4" visible.
                if (showMarks) {
                    testOmrMainActivity.binding.summarySheet.marksLayout.setVisibility(View.VISIBLE);
                    final TestPdfModel selectedTestPdfModel5 = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                    if (!AppUtils.isEmpty(selectedTestPdfModel5.getPositiveMark())) {
                        testOmrMainActivity.binding.summarySheet.positiveMark.setVisibility(View.VISIBLE);
                        final TextView positiveMark = testOmrMainActivity.binding.summarySheet.positiveMark;
                        final StringBuilder builder = new StringBuilder("+ ");
                        final TestPdfModel selectedTestPdfModel6 = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                        // The positive text is the mark prefixed by "+ ", e.g. 2 gives "+ 2"; the
                        // negative text below uses "- " the same way.
                        positiveMark.setText(builder.append(selectedTestPdfModel6.getPositiveMark()).toString());
                    }
                    else {
                        testOmrMainActivity.binding.summarySheet.positiveMark.setVisibility(View.GONE);
                    }
                    final TestPdfModel selectedTestPdfModel7 = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                    if (!AppUtils.isEmpty(selectedTestPdfModel7.getNegativeMark())) {
                        testOmrMainActivity.binding.summarySheet.negativeMark.setVisibility(View.VISIBLE);
                        final TextView negativeMark = testOmrMainActivity.binding.summarySheet.negativeMark;
                        final StringBuilder builder = new StringBuilder("- ");
                        final TestPdfModel selectedTestPdfModel8 = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                        negativeMark.setText(builder.append(selectedTestPdfModel8.getNegativeMark()).toString());
                    }
                    else {
                        testOmrMainActivity.binding.summarySheet.negativeMark.setVisibility(View.GONE);
                    }
                }
                else {
                    // All three views are hidden explicitly so that no earlier visibility setting
                    // carries over when the sheet is filled again.
                    testOmrMainActivity.binding.summarySheet.marksLayout.setVisibility(View.GONE);
                    testOmrMainActivity.binding.summarySheet.positiveMark.setVisibility(View.GONE);
                    testOmrMainActivity.binding.summarySheet.negativeMark.setVisibility(View.GONE);
                }
                final TestOmrModel testOMRModel = testOmrMainActivity.testOmrViewModel.getTestOMRModel();
                // Counts entries of getTestAttempt into the two summary totals; an empty attempt
                // list leaves both at 0.
                final Iterator<TestOmrAttemptModel> iterator = testOMRModel.getTestAttempt().iterator();
                int attempted = 0;
                int unattempted = 0;
                while (iterator.hasNext()) {
                    final TestOmrAttemptModel next = iterator.next();
                    // An entry counts as attempted only when its state is ATTEMPTED and
                    // getOptionSelected is non-empty.
                    if (next.getState() != TestOmrAttemptState.ATTEMPTED || AppUtils.isEmpty(next.getOptionSelected())) {
                        // Entries with any other state that still have a selected option are
                        // skipped and counted in neither total.
                        if (next.getState() != TestOmrAttemptState.UNATTEMPTED && !AppUtils.isEmpty(next.getOptionSelected())) {
                            continue;
                        }
                        // Unattempted covers state UNATTEMPTED, any entry with an empty option
                        // (e.g. ATTEMPTED with no option), and other states with no option.
                        ++unattempted;
                    }
                    else {
                        ++attempted;
                    }
                }
                // Example: entries ATTEMPTED with an option, ATTEMPTED with none, and UNATTEMPTED
                // give attempted 1 and unattempted 2.
                testOmrMainActivity.binding.summarySheet.unattemptedCount.setText(String.valueOf(unattempted));
                testOmrMainActivity.binding.summarySheet.attemptedCount.setText(String.valueOf(attempted));
                testOmrMainActivity.binding.summarySheet.answerList.setLayoutManager(new LinearLayoutManager(testOmrMainActivity));
                final RecyclerView answerList = testOmrMainActivity.binding.summarySheet.answerList;
                final TestPdfModel selectedTestPdfModel9 = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                final String optionCount2 = selectedTestPdfModel9.getOptionCount();
                // The option count string must be a decimal integer, or Integer.parseInt throws
                // NumberFormatException; for example, "4" gives four grid columns.
                final int columns = Integer.parseInt(optionCount2);
                final int spacing = DateTimeUtil.dpToPx(testOmrMainActivity, 0);
                answerList.addItemDecoration(new GridSpacingDecoration(columns, spacing));
                final TestOmrModel testOMRModel2 = testOmrMainActivity.testOmrViewModel.getTestOMRModel();
                final TestPdfModel selectedTestPdfModel10 = testOmrMainActivity.testOmrViewModel.getSelectedTestPdfModel();
                final String optionCount3 = selectedTestPdfModel10.getOptionCount();
                final int optionsPerQuestion = Integer.parseInt(optionCount3);
                // The adapter gets the whole OMR model plus the same parsed option count that sets
                // the grid columns.
                final OmrAttemptAdapter adapter2 = new OmrAttemptAdapter(testOMRModel2, optionsPerQuestion, testOmrMainActivity);
                testOmrMainActivity.binding.summarySheet.answerList.setAdapter(adapter2);
                return;
            case 8:
                final VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.INSTANCE;
                // Marks the video complete through AppUtils using videoId and courseId, then hides
                // the button so it is not offered again on this screen.
                AppUtils.markAsCompleted(videoDownloadActivity.videoId, videoDownloadActivity, videoDownloadActivity.courseId);
                videoDownloadActivity.binding.markCompletedButton.setVisibility(View.GONE);
                Toast.makeText(videoDownloadActivity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            case 9:
                final WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.INSTANCE;
                final WebPlayerBinding playerBinding = webViewPlayerActivityNew.binding;
                // Delegates to actionButton's own click handler, so both controls run the same
                // code.
                playerBinding.actionButton.performClick();
                return;
            // Forwards the click to the view holder's play button, reusing that button's listener.
            case 10:
                ((FeaturedVideoAdapter.FeaturedVideoViewHolder) this.INSTANCE).binding.playButton.performClick();
                return;
            case 11:
                final RecordedFragment recordedFragment = (RecordedFragment) this.INSTANCE;
                final Intent intent;
                // folderCourse picks the destination: SliderCourseActivity gets the course id plus
                // fromCourse true, while FolderNewCourseDetailActivity gets only the id.
                if (!recordedFragment.folderCourse) {
                    final Intent intent3 = new Intent(recordedFragment.context, SliderCourseActivity.class);
                    intent3.putExtra("id", recordedFragment.courseId);
                    intent3.putExtra("fromCourse", true);
                    intent = intent3;
                }
                else {
                    final Intent intent4 = new Intent(recordedFragment.context, FolderNewCourseDetailActivity.class);
                    intent4.putExtra("id", recordedFragment.courseId);
                    intent = intent4;
                }
                recordedFragment.startActivity(intent);
                return;
            case 12:
                final FinanceMainHomeFragment financeMainHomeFragment = (FinanceMainHomeFragment) this.INSTANCE;
                final FragmentActivity hostActivity = financeMainHomeFragment.activity;
                // The fragment's stored activity field serves as the Intent's context.
                financeMainHomeFragment.startActivity(new Intent(hostActivity, SearchSharesActivity.class));
                return;
            case 13:
                final CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.INSTANCE;
                final DashboardViewModel dashboardViewModel = courseDetailFragment2.dashboardViewModel;
                final CourseModel courseModel = courseDetailFragment2.courseModel;
                // Asks the dashboard view model to update the like count for this course, passing
                // the fragment along with the course id and the fixed string "10".
                dashboardViewModel.getUpdateLikeCount(courseDetailFragment2, courseModel.getId(), "10");
                return;
            case 14:
                final CoursesFragment coursesFragment = (CoursesFragment) this.INSTANCE;
                final Intent intent5 = new Intent(coursesFragment.getActivity(), CategorizedCourseActivity.class);
                coursesFragment.startActivity(intent5);
                return;
            case 15:
                ContactFragment contactFragment = (ContactFragment) this.INSTANCE;
                // The course filter from AppConfig is saved under NEW_COURSE_FILTER before
                // FolderCoursesActivity starts; apply updates the in-memory preferences at once
                // and writes to disk asynchronously.
                contactFragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getCourseFilter()).apply();
                final Context context = contactFragment.context;
                final Intent intent6 = new Intent(context, FolderCoursesActivity.class);
                final CourseFragmentBinding courseBinding = contactFragment.binding;
                // The new screen's title is the header text converted by AppUtils.toTitleCase.
                intent6.putExtra("title", AppUtils.toTitleCase(courseBinding.header.title.getText().toString()));
                contactFragment.startActivity(intent6);
                return;
            default:
                final ContentFragment2 contentFragment2 = (ContentFragment2) this.INSTANCE;
                // An empty phone field shows the enter-your-number message and sends nothing.
                if (FormValidator.isEmpty(contentFragment2.phoneInput)) {
                    Toast.makeText(contentFragment2.activity, contentFragment2.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                }
                else {
                    // Only exactly 10 counted digits dismiss the dialog and request a demo; 9 or
                    // 11 fall through to the 10-digit message.
                    if (PhoneDigitCounter.count(contentFragment2.phoneInput) == 10) {
                        contentFragment2.phoneDialog.dismiss();
                        // The request carries the payment model id and the field text as typed,
                        // not just the counted digits.
                        contentFragment2.courseViewModel.requestDemo(contentFragment2, contentFragment2.paymentModel.getId(), contentFragment2.phoneInput.getText().toString());
                        return;
                    }
                    Toast.makeText(contentFragment2.activity, contentFragment2.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
