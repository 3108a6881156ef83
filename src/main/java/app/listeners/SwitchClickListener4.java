/*
 * Provides one click handler reused across many screens. primaryField selects a branch, and target
 * is cast to the screen, holder or view object that branch acts on. The branches post doubts with
 * an optional audio or image upload, reset search fields, open sign-in or viewer screens, send a
 * rating, build share texts, or forward the tap to another view. Values 0 to 21 each have a
 * branch, and any other value treats target as a YouTube player. A target that doesn't match the
 * value throws ClassCastException at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.LoginOptionActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.google.android.youtube.player.YouTubePlayer;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import app.binding.DoubtCommentsBinding;
import app.binding.ExamItemHolder;
import app.binding.ActivityFolderCoursesContentsBinding;
import app.binding.FormBinding;
import app.binding.InstructorSearchBinding;
import app.binding.TabPagerBinding2;
import app.ui.CaAdapter;
import app.ui.DialogHolder;
import app.ui.LiveClassAdapter3;
import app.ui2.ContactFragment;
import app.ui2.CourseDetailFragment;
import app.ui2.DoubtCommentsFragment;
import app.ui2.InstructorCoursesFragment;
import app.ui2.MyCoursesFragment;
import app.ui2.QuizOverviewFragment;
import app.ui2.TestSeriesFragment3;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwitchClickListener4 implements View.OnClickListener {
    /**
     * The object the selected branch acts on; its type depends on primaryField.
     */
    public final Object target;
    /**
     * Selects the branch; fixed at construction.
     */
    public final int primaryField;

    public SwitchClickListener4(Object obj, int i) {
        this.primaryField = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.primaryField) {
            // Input that is blank after trimming only shows a toast. Otherwise an audio URI is
            // uploaded first and the method returns. Failing that, an image URI is uploaded. Only
            // with neither is postDoubt called with two empty strings. With both audio and image
            // set, only the audio upload starts here.
            case 0:
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.target;
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                FormBinding formBinding = addDoubtActivity.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!AppUtils.isBlank(StringsKt.trim((CharSequence) formBinding.doubtInput.getText().toString()).toString())) {
                    Uri uri = addDoubtActivity.audioUri;
                    if (uri != null) {
                        CustomDoubtsViewModel customDoubtsViewModel = addDoubtActivity.viewModel;
                        if (customDoubtsViewModel != null) {
                            customDoubtsViewModel.uploadAudioByApi(addDoubtActivity, "-1", uri);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    Uri uri2 = addDoubtActivity.imageUri;
                    if (uri2 != null) {
                        ImageHelperViewModel imageHelperViewModel = addDoubtActivity.imageHelperViewModel;
                        if (imageHelperViewModel != null) {
                            imageHelperViewModel.uploadByApi(addDoubtActivity, ".jpg", uri2, null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                            throw null;
                        }
                    }
                    addDoubtActivity.postDoubt("", "");
                    return;
                }
                Toast.makeText(addDoubtActivity, "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // No null checks: phoneNumber, courseModel and otpModel must all be set before
                // this button can be tapped, or the call throws NullPointerException.
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                fitAppSliderCourseActivity.courseViewModel.requestDemoVerification(fitAppSliderCourseActivity.phoneNumber, fitAppSliderCourseActivity.courseModel.getId(), fitAppSliderCourseActivity.otpModel.getOTP());
                return;
            case 2:
                // Empties the search box, then reloads the folder contents for the activity's
                // folderId and courseId.
                FolderCoursesContentsActivity folderCoursesContentsActivity = (FolderCoursesContentsActivity) this.target;
                Intrinsics.checkNotNullParameter(folderCoursesContentsActivity, "this$0");
                ActivityFolderCoursesContentsBinding folderCoursesContentsBinding = folderCoursesContentsActivity.binding;
                if (folderCoursesContentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                folderCoursesContentsBinding.searchInput.getText().clear();
                FolderCourseViewModel folderCourseViewModel = folderCoursesContentsActivity.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    folderCourseViewModel.getFolderCoursesContentsV2(folderCoursesContentsActivity, 0, folderCoursesContentsActivity.folderId, folderCoursesContentsActivity.courseId, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
            case 3:
                // binding is re-read and re-checked before each step. The end state is empty text
                // with the search icon shown and the clear icon gone.
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) this.target;
                Intrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                InstructorSearchBinding instructorSearchBinding = instructorSearchActivity.binding;
                if (instructorSearchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                instructorSearchBinding.searchInput.setText("");
                InstructorSearchBinding instructorSearchBinding2 = instructorSearchActivity.binding;
                if (instructorSearchBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                instructorSearchBinding2.searchIcon.setVisibility(View.VISIBLE);
                InstructorSearchBinding instructorSearchBinding3 = instructorSearchActivity.binding;
                if (instructorSearchBinding3 != null) {
                    instructorSearchBinding3.clearIcon.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                LoginOptionActivity loginOptionActivity = (LoginOptionActivity) this.target;
                Intrinsics.checkNotNullParameter(loginOptionActivity, "this$0");
                Intent intent = new Intent(loginOptionActivity, SignInActivity.class);
                // Forwards the "prefill" extra this activity received; when it is absent
                // getStringExtra returns null and that null is passed on.
                intent.putExtra("prefill", loginOptionActivity.getIntent().getStringExtra("prefill"));
                loginOptionActivity.startActivity(intent);
                return;
            case 5:
                OpeningActivity openingActivity = (OpeningActivity) this.target;
                Objects.requireNonNull(openingActivity);
                Intent intent2 = new Intent(openingActivity, OTPSignInActivity.class);
                // The OTP sign-in screen receives "SignUpActivity" under the "activity" extra.
                intent2.putExtra("activity", "SignUpActivity");
                openingActivity.startActivity(intent2);
                return;
            case 6:
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) this.target;
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                // dashboardViewModel is used without a check, while allRecordModel is checked at
                // each of its three reads.
                DashboardViewModel dashboardViewModel = playerRecordYoutube2Activity.dashboardViewModel;
                AllRecordModel allRecordModel = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String courseId = allRecordModel.getCourseId();
                AllRecordModel allRecordModel2 = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id = allRecordModel2.getId();
                AllRecordModel allRecordModel3 = playerRecordYoutube2Activity.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The rating and comment come from activity fields set elsewhere, and ytFlag is
                // sent as a string. The dialog is dismissed only after the request is issued, so a
                // missing ratingDialog throws after the rating has been sent.
                dashboardViewModel.rateTeacher(playerRecordYoutube2Activity, courseId, id, String.valueOf(allRecordModel3.getYtFlag()), playerRecordYoutube2Activity.rating, playerRecordYoutube2Activity.ratingComment);
                Dialog dialog = playerRecordYoutube2Activity.ratingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                    throw null;
                }
            case 7:
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity, "this$0");
                // Opens the terms page with ACTION_VIEW in whichever app handles it.
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://www.learning-platform.example/terms-conditions"));
                signUpWithDropdownExtraFieldsActivity.startActivity(intent3);
                return;
            case 8:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                Objects.requireNonNull(videoDownloadActivity);
                // Logs the current video's quiz title id and the user id, then fetches the quiz
                // for that same title id.
                app.logging.Logger2.debug("onCreate: \n" + videoDownloadActivity.currentVideo.getQuizTitleId() + "\n" + videoDownloadActivity.loginManager.getUserId());
                videoDownloadActivity.quizViewModel.fetchQuizByTitleId(videoDownloadActivity, videoDownloadActivity.currentVideo.getQuizTitleId());
                return;
            case 9:
                CaAdapter.CaViewHolder caViewHolder = (CaAdapter.CaViewHolder) this.target;
                // Without it, nothing is shared and permission is
                // requested with code 9, so the user has to tap again once it is granted.
                if (ContextCompat.checkSelfPermission(caViewHolder.adapter.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // The heading is daily when tag equals "Daily" ignoring case, and monthly
                    // otherwise. Then come the quoted title, the PDF link and the download line,
                    // each read from items at position getAdapterPosition().
                    String str = (caViewHolder.adapter.tag.equalsIgnoreCase("Daily") ? caViewHolder.adapter.context.getResources().getString(R.string.daily_article_l, "Arun Mehta") : caViewHolder.adapter.context.getResources().getString(R.string.monthly_article_l)) + " \"" + caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getTitle() + "\" \n" + caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getPdfLink() + "\n" + caViewHolder.adapter.context.getResources().getString(R.string.download_the);
                    app.logging.Logger2.debug("Link - %s", caViewHolder.adapter.items.get(caViewHolder.getAdapterPosition()).getPdfLink());
                    app.logging.Logger2.debug("text - %s", str);
                    AppUtils.shareText(caViewHolder.adapter.context, str);
                    return;
                }
                // Request code 9 is the value the activity's permission-result callback will
                // receive.
                ActivityCompat.requestPermissions(caViewHolder.adapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            // Cases 10 to 13 forward the tap with performClick, so the other view's own click
            // listener does the work and the tapped view is ignored.
            case 10:
                ExamItemHolder examItemHolder = (ExamItemHolder) this.target;
                Intrinsics.checkNotNullParameter(examItemHolder, "$this_apply");
                examItemHolder.itemCard.performClick();
                return;
            case 11:
                ((LiveClassAdapter3.LiveClassHolder) this.target).watchButton.performClick();
                return;
            case 12:
                TabPagerBinding2 tabPagerBinding2 = (TabPagerBinding2) this.target;
                Intrinsics.checkNotNullParameter(tabPagerBinding2, "$this_apply");
                ((CardView) tabPagerBinding2.layout).performClick();
                return;
            case 13:
                ((DialogHolder.DialogItemHolder) this.target).actionButton.performClick();
                return;
            // Only closes the fragment's OTP dialog; otpDialog is used without a null check.
            case 14:
                ((CourseDetailFragment) this.target).otpDialog.dismiss();
                return;
            case 15:
                // Follows the same steps as case 0, but on the comments fragment. Blank text shows
                // a toast. Otherwise a pendingUri audio upload comes first, then a
                // selectedImageUri image upload, and only with neither is postDoubt("", "")
                // called.
                DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) this.target;
                Intrinsics.checkNotNullParameter(doubtCommentsFragment, "this$0");
                DoubtCommentsBinding doubtCommentsBinding = doubtCommentsFragment.binding;
                if (doubtCommentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!AppUtils.isBlank(StringsKt.trim((CharSequence) doubtCommentsBinding.commentInput.getText().toString()).toString())) {
                    Uri uri3 = doubtCommentsFragment.pendingUri;
                    if (uri3 != null) {
                        CustomDoubtsViewModel customDoubtsViewModel2 = doubtCommentsFragment.viewModel;
                        if (customDoubtsViewModel2 != null) {
                            customDoubtsViewModel2.uploadAudioByApi(doubtCommentsFragment, "-1", uri3);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    Uri uri4 = doubtCommentsFragment.selectedImageUri;
                    if (uri4 != null) {
                        ImageHelperViewModel imageHelperViewModel2 = doubtCommentsFragment.imageHelperViewModel;
                        if (imageHelperViewModel2 != null) {
                            imageHelperViewModel2.uploadByApi(doubtCommentsFragment, ".jpg", uri4, null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                            throw null;
                        }
                    }
                    doubtCommentsFragment.postDoubt("", "");
                    return;
                }
                Toast.makeText(doubtCommentsFragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                return;
            case 16:
                FinanceMainHomeFragment financeMainHomeFragment = (FinanceMainHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(financeMainHomeFragment, "this$0");
                // Starts a chat with an empty first argument and the fragment's context.
                AppUtils.startChat("", financeMainHomeFragment.requireContext());
                return;
            case 17:
                ((InstructorCoursesFragment) this.target).performSearch();
                return;
            case 18:
                MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.target;
                Objects.requireNonNull(myCoursesFragment);
                throw null;
            case 19:
                TestSeriesFragment3 testSeriesFragment3 = (TestSeriesFragment3) this.target;
                Intrinsics.checkNotNullParameter(testSeriesFragment3, "this$0");
                // testSeriesModel is a late-initialised property; it is read once and reused for
                // the title.
                TestSeriesModel testSeriesModel = testSeriesFragment3.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = testSeriesModel.getTitle();
                // A null title from getTitle throws here, before any share text is built.
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // The text starts with the test_series_get heading and the quoted title. It uses
                // prev_paper_from when the title contains "PREVIOUS" (case-sensitive) and
                // test_series_from otherwise, then a newline and download_the. For example,
                // "PREVIOUS PAPERS" picks prev_paper_from, while "Previous papers" picks
                // test_series_from.
                String str2 = testSeriesFragment3.getResources().getString(R.string.test_series_get) + " \"" + title + "\" " + (StringsKt.contains(title, "PREVIOUS", false) ? testSeriesFragment3.getResources().getString(R.string.prev_paper_from, "Arun Mehta") : testSeriesFragment3.getResources().getString(R.string.test_series_from, "Arun Mehta")) + '\n' + testSeriesFragment3.requireActivity().getResources().getString(R.string.download_the);
                AppUtils.shareText(testSeriesFragment3.getActivity(), str2);
                return;
            case 20:
                QuizOverviewFragment quizOverviewFragment = (QuizOverviewFragment) this.target;
                // The dialog is closed before TestSeriesActivity is started from the fragment's
                // activity.
                quizOverviewFragment.closeDialog();
                quizOverviewFragment.startActivity(new Intent(quizOverviewFragment.activity, TestSeriesActivity.class));
                return;
            case 21:
                ContactFragment contactFragment = (ContactFragment) this.target;
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                // Opens the contact screen with an empty second argument.
                AppUtils.openContact(contactFragment.requireContext(), "");
                return;
            default:
                ((YouTubePlayer) this.target).play();
                return;
        }
    }
}
