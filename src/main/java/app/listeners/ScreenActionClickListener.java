/*
 * Handles clicks for many screens in one listener: the action code picks a branch, and target is
 * cast to the one screen, fragment or dialog that branch acts on. Most branches start another
 * activity with extras read from the target, open social links or help, or swap layout visibility.
 * Others pause a player, share text, or move a content list or test solution forward. Several
 * branches throw when the target or a late-initialized field on it is null, so they fail rather
 * than quietly doing nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.FormValidator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.Iterables;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import app.binding.UploadImageBinding;
import app.ui2.ContentFragment;
import app.ui2.ContentLoaderFragment;
import app.ui2.HelpFragment;
import app.ui2.RecyclerScreenActivity;
import app.ui2.TestSolutionFragment;
import app.ui2.TestSolutionPredicate;
import app.util.AppUtils;

/* One click listener shared by several screens; the action selects what the click does. */
public final class ScreenActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and fixes which type target must be. Actions above 16 fall to
     * default and expect a HelpFragment.
     */
    public final int action;
    /**
     * The one object the selected branch casts and acts on; its type must match the action.
     */
    public final Object target;

    /**
     * Nothing here ties target to action, so a mismatch shows up as a ClassCastException at click
     * time.
     */
    public ScreenActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are read into locals once, and each branch then casts target to its own type.
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) target;
                Objects.requireNonNull(exampurStyleCourseActivity);
                // Opens search with the screen name Dashboard.
                Intent intent = new Intent(exampurStyleCourseActivity, SearchActivity.class);
                intent.putExtra("ScreenName", "Dashboard");
                exampurStyleCourseActivity.startActivity(intent);
                return;
            case 1:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) target;
                // Throws if the activity is null, before the viewer intent is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intent intent2 = new Intent(folderCourseDetailActivity, PdfViewerActivity.class);
                // courseModel is read twice, and a null at either read throws an
                // uninitialized-property exception instead of opening the viewer.
                CourseModel courseModel = folderCourseDetailActivity.courseModel;
                if (courseModel != null) {
                    intent2.putExtra("url", courseModel.getCourseDemoPdf());
                    CourseModel courseModel2 = folderCourseDetailActivity.courseModel;
                    if (courseModel2 != null) {
                        String courseDemoPdfTitle = courseModel2.getCourseDemoPdfTitle();
                        // A null title falls back to the fixed text Demo Pdf, and save_flag is
                        // always false for this demo.
                        if (courseDemoPdfTitle == null) {
                            courseDemoPdfTitle = "Demo Pdf";
                        }
                        intent2.putExtra("title", courseDemoPdfTitle);
                        intent2.putExtra("save_flag", false);
                        folderCourseDetailActivity.startActivity(intent2);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            case 2:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                // Back moves from the second form step to the first.
                // Only from the first step does it leave the screen.
                if (forgotPasswordActivity.binding.secondStepLayout.getVisibility() == View.VISIBLE) {
                    forgotPasswordActivity.binding.secondStepLayout.setVisibility(View.GONE);
                    forgotPasswordActivity.binding.firstStepLayout.setVisibility(View.VISIBLE);
                    return;
                }
                forgotPasswordActivity.onBackPressed();
                return;
            case 3:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                // With no player the click is ignored. Otherwise the buttons swap to show play,
                // then playback pauses.
                if (livePlayer2Activity.player != null) {
                    livePlayer2Activity.binding.pauseButton.setVisibility(View.GONE);
                    livePlayer2Activity.binding.playButton.setVisibility(View.VISIBLE);
                    livePlayer2Activity.player.pause();
                    return;
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) target;
                // Opens the social links from the activity's app config, as cases 7 and 12 do for
                // sign-in and help.
                AppUtils.openSocialLinks(mainActivity, mainActivity.appConfig.getSocialLinks());
                return;
            case 5:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                Intent intent3 = new Intent(newStreamingActivity, PdfViewerActivity.class);
                // Each of the five reads of allRecordModel throws an uninitialized-property
                // exception if it is null, so the viewer never starts without a record.
                AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
                if (allRecordModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                intent3.putExtra("url", allRecordModel.getPdfLink());
                AllRecordModel allRecordModel2 = newStreamingActivity.allRecordModel;
                if (allRecordModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                intent3.putExtra("title", allRecordModel2.getTitle());
                AllRecordModel allRecordModel3 = newStreamingActivity.allRecordModel;
                if (allRecordModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The key extra is added only when the encryption flag is exactly the string 1. A
                // flag of 0 or null sends url, title and save_flag with no key.
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", allRecordModel3.getIsPdfEncrypted())) {
                    AllRecordModel allRecordModel4 = newStreamingActivity.allRecordModel;
                    if (allRecordModel4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    intent3.putExtra("key", allRecordModel4.getPdfEncryptionKey());
                }
                AllRecordModel allRecordModel5 = newStreamingActivity.allRecordModel;
                if (allRecordModel5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                intent3.putExtra("save_flag", allRecordModel5.getSaveFlag());
                newStreamingActivity.startActivity(intent3);
                return;
            case 6:
                OTPSignInActivity oTPSignInActivity = (OTPSignInActivity) target;
                // Back from OTP sign-in goes straight to the activity's own back handling.
                oTPSignInActivity.onBackPressed();
                return;
            case 7:
                SignInActivity signInActivity = (SignInActivity) target;
                AppUtils.openSocialLinks(signInActivity, signInActivity.appConfig.getSocialLinks());
                return;
            case 8:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) target;
                // An empty phone field shows the enter-number toast. A field with exactly 10
                // digits, as counted by PhoneDigitCounter, closes the demo dialog and requests a
                // demo. Any other count, such as 9 or 11, shows the 10-digit toast.
                if (FormValidator.isEmpty(sliderCourseActivity.phoneInput)) {
                    Toast.makeText(sliderCourseActivity.activity, sliderCourseActivity.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                } else if (PhoneDigitCounter.count(sliderCourseActivity.phoneInput) == 10) {
                    sliderCourseActivity.demoDialog.dismiss();
                    // The request passes the activity's callback, the course id and the field text
                    // unchanged, not only its digits.
                    sliderCourseActivity.courseViewModel.requestDemo(sliderCourseActivity.requestCallback, sliderCourseActivity.course.getId(), sliderCourseActivity.phoneInput.getText().toString());
                    return;
                } else {
                    Toast.makeText(sliderCourseActivity.activity, sliderCourseActivity.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                }
            // Only dismisses the sheet; target must be a BottomSheetDialog.
            case 9:
                ((BottomSheetDialog) target).dismiss();
                return;
            case 10:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                // binding is checked at each read and a null throws. The preview is hidden before
                // the upload layout is shown, which returns the screen to the upload step.
                UploadImageBinding uploadBinding = uploadImageActivity.binding;
                if (uploadBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                uploadBinding.previewLayout.setVisibility(View.GONE);
                UploadImageBinding currentBinding = uploadImageActivity.binding;
                if (currentBinding != null) {
                    currentBinding.uploadLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // -1 leaves the orientation to the system, 6 forces sensor landscape
                webViewPlayerActivity.setRequestedOrientation(webViewPlayerActivity.isFullScreen ? -1 : 6);
                // The flag flips after the orientation request, so the ternary reads the old
                // state: when not full screen it requests landscape and then records full screen.
                webViewPlayerActivity.isFullScreen = !webViewPlayerActivity.isFullScreen;
                return;
            case 12:
                HelpFragment helpFragment = (HelpFragment) target;
                // Social links open with the fragment's host activity and its app config.
                AppUtils.openSocialLinks(helpFragment.getActivity(), helpFragment.appConfig.getSocialLinks());
                return;
            case 13:
                ContentFragment contentFragment = (ContentFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                // Help opens from requireContext, which throws if the fragment is not attached,
                // with an empty second argument.
                AppUtils.openHelp(contentFragment.requireContext(), "");
                return;
            case 14:
                RecyclerScreenActivity recyclerScreenActivity = (RecyclerScreenActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerScreenActivity, "this$0");
                // A null testSeriesModel throws before any text is built.
                TestSeriesModel testSeriesModel = recyclerScreenActivity.testSeriesModel;
                if (testSeriesModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = testSeriesModel.getTitle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // The share text is the get phrase, then the title in quotes, then a line picked
                // by the title. A title containing PREVIOUS, matched case-sensitively, gets the
                // previous-paper line and any other title the test-series line; a newline and the
                // download line follow. For example, PREVIOUS PAPERS picks the previous-paper
                // line, but Previous Papers does not.
                StringBuilder sb = new StringBuilder();
                sb.append(recyclerScreenActivity.getResources().getString(R.string.test_series_get));
                sb.append(" \"");
                sb.append(title);
                sb.append("\" ");
                sb.append(kotlin.text.StringsKt.contains(title, "PREVIOUS", false) ? recyclerScreenActivity.getResources().getString(R.string.prev_paper_from, "Jordan Sample") : recyclerScreenActivity.getResources().getString(R.string.test_series_from, "Jordan Sample"));
                sb.append('\n');
                sb.append(recyclerScreenActivity.requireActivity().getResources().getString(R.string.download_the));
                // The finished text goes to the share helper with the host activity.
                AppUtils.shareText(recyclerScreenActivity.getActivity(), sb.toString());
                return;
            case 15:
                ContentLoaderFragment contentLoaderFragment = (ContentLoaderFragment) target;
                // Shows the item after currentIndex and passes that new index along. The list must
                // hold an entry at currentIndex plus one or get throws; index 4 needs at least 6
                // items.
                contentLoaderFragment.showItem(contentLoaderFragment.items.get(contentLoaderFragment.currentIndex + 1), contentLoaderFragment.currentIndex + 1);
                return;
            case 16:
                TestSolutionFragment testSolutionFragment = (TestSolutionFragment) target;
                // Throws if the fragment is null, before any scrolling.
                Objects.requireNonNull(testSolutionFragment);
                try {
                    // When present, the scroll view goes back to the top before the next question
                    // loads.
                    NestedScrollView nestedScrollView = testSolutionFragment.binding.scrollView;
                    if (nestedScrollView != null) {
                        nestedScrollView.scrollTo(0, 0);
                    }
                    // At the last question this get throws. The catch logs it and questionIndex
                    // stays as it was, since the increment comes later.
                    TestQuestionModel testQuestionModel = testSolutionFragment.questions.get(testSolutionFragment.questionIndex + 1);
                    // The solution is the first entry of solutionModels that TestSolutionPredicate
                    // matches to the next question, or null when none matches.
                    TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) Iterables.tryFind(testSolutionFragment.solutionModels, new TestSolutionPredicate(testQuestionModel, 0)).orNull();
                    testSolutionFragment.question = testQuestionModel;
                    testSolutionFragment.solution = testQuestionSolutionModel;
                    // A question with no matching solution gets an empty solution model, so
                    // bindQuestion never sees a null solution from this path.
                    if (testQuestionSolutionModel == null) {
                        testSolutionFragment.solution = new TestQuestionSolutionModel();
                    }
                    // questionIndex advances only after question and solution are set, and
                    // bindQuestion then redraws from those fields.
                    testSolutionFragment.questionIndex++;
                    testSolutionFragment.bindQuestion();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Negative action values also reach this branch. It opens help from the fragment's
                // stored context field, not requireContext as case 13 does, with an empty second
                // argument.
                HelpFragment infoFragment = (HelpFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                AppUtils.openHelp(infoFragment.context, "");
                return;
        }
    }
}
