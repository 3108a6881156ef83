/*
 * Dispatches a click to one of seventeen actions chosen by the id passed at construction, casting
 * the single stored target to the type that branch needs. The branches serve unrelated screens:
 * they forward clicks to other views, build and close dialogs, toggle full-screen video, launch
 * other activities, check a phone number before a demo request and start a camera capture for a
 * doubt post. A wrong pairing of id and target type fails only at click time, with a
 * ClassCastException. Several branches throw UninitializedPropertyAccessException when a binding
 * or result launcher on the target was never set.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import android.content.pm.ActivityInfo;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import app.binding.ActivityCategorizedFolderLevelCoursesBinding;
import app.binding.UpsellDialogBinding;
import app.ui.ExamSpecialListener;
import app.ui.SpecialLiveAdapter;
import app.ui2.ContactFragment;
import app.ui2.CourseDetailFragment;
import app.ui2.CourseRequestFragment;
import app.ui2.LiveDoubtsFragment;
import app.ui2.OmrResultFragment2;
import app.ui2.QuizOverviewFragment;
import app.util.AppUtils;

import com.appx.core.activity.CategorizedFolderLevelCoursesActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.OmrTopScorerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.FormValidator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch; 0 to 15 are handled explicitly, and any other value falls to the chat
     * message branch.
     */
    public final int $id$;
    public final Object target;

    @Override
    public final void onClick(View view) {

        switch (this.$id$) {
            case 0:
                CategorizedFolderLevelCoursesActivity categorizedActivity = (CategorizedFolderLevelCoursesActivity) this.target;
                Intrinsics.checkNotNullParameter(categorizedActivity, "this$0");
                ActivityCategorizedFolderLevelCoursesBinding binding = categorizedActivity.binding;
                // The binding must be set before any click; a null binding throws rather than
                // being skipped.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Simulates a click on the action view, so that view's own listener does the work.
                binding.actionView.callOnClick();
                return;
            case 1:

                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                // A course without an id only shows an error toast, and no dialog is built.
                if (fitAppSliderCourseActivity.selectedCourse.getId() == null) {
                    Toast.makeText(fitAppSliderCourseActivity, fitAppSliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                } else {
                    // A new dialog is made on each click and stored on the activity, so the
                    // activity's input and button fields refer to the newest dialog's views.
                    fitAppSliderCourseActivity.requestDemoDialog = new Dialog(fitAppSliderCourseActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                    // setContentView, or the window rejects it.
                    fitAppSliderCourseActivity.requestDemoDialog.requestWindowFeature(1);
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own
                    // background shows.
                    fitAppSliderCourseActivity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    fitAppSliderCourseActivity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                    fitAppSliderCourseActivity.numberInput = (EditText) fitAppSliderCourseActivity.requestDemoDialog.findViewById(R.id.number);
                    fitAppSliderCourseActivity.submitRequestButton = (Button) fitAppSliderCourseActivity.requestDemoDialog.findViewById(R.id.submit_request);
                    fitAppSliderCourseActivity.cancelRequestButton = (Button) fitAppSliderCourseActivity.requestDemoDialog.findViewById(R.id.cancel_request);
                    fitAppSliderCourseActivity.requestDemoDialog.show();
                    // Listeners are attached after the dialog is shown: cancel uses
                    // ExoSettingsClickListener with id 1, and submit uses SwitchClickListener2
                    // with id 0.
                    fitAppSliderCourseActivity.cancelRequestButton.setOnClickListener(new ExoSettingsClickListener(fitAppSliderCourseActivity, 1));
                    fitAppSliderCourseActivity.submitRequestButton.setOnClickListener(new SwitchClickListener2(fitAppSliderCourseActivity, 0));
                }
                return;
            case 2:
                CourseRequestFragment courseRequestFragment = ((MyCourseActivity) this.target).courseFragment;
                // A missing course fragment throws a NullPointerException here.
                Objects.requireNonNull(courseRequestFragment);
                if (!AppUtils.isEmpty("") && courseRequestFragment.tabTitles.contains("")) {
                    courseRequestFragment.binding.viewPager.setCurrentItem(courseRequestFragment.tabTitles.indexOf(""));
                }
                return;
            case 3:
                PlayerRecordYoutube2Activity playerActivity = (PlayerRecordYoutube2Activity) this.target;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Toggles between full screen (landscape, bars hidden) and normal portrait mode
                if (playerActivity.isFullScreen) {
                    // The flag is flipped first, so the next click takes the other branch.
                    playerActivity.isFullScreen = false;
                    playerActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    // getSupportActionBar is null when the theme has no action bar, so the bar is
                    // shown or hidden only if one exists.
                    if (playerActivity.getSupportActionBar() != null) {
                        androidx.appcompat.app.ActionBar actionBar = playerActivity.getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar);
                        actionBar.show();
                    }
                    playerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    playerActivity.isFullScreen = true;
                    // The bars stay hidden, and a swipe reveals them only briefly.
                    playerActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (playerActivity.getSupportActionBar() != null) {
                        androidx.appcompat.app.ActionBar actionBar = playerActivity.getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar);
                        actionBar.hide();
                    }
                    // Either landscape side is used,
                    // following the sensor.
                    playerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                return;
            case 4:
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) this.target;
                Intrinsics.checkNotNullParameter(stockTrackerActivity, "this$0");
                stockTrackerActivity.handleActionClick();
                return;
            case 5:
                ((Dialog) this.target).dismiss();
                return;
            case 6:
                ((BottomSheetDialog) this.target).dismiss();
                return;
            case 7:

                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                Objects.requireNonNull(videoDownloadActivity);
                Intent intent = new Intent(videoDownloadActivity, PdfViewerActivity.class);
                // The viewer gets the current video's PDF link, title and save flag. The key is
                // added only when the encrypted flag is exactly the string "1"; any other value
                // opens the PDF without a key.
                intent.putExtra("url", videoDownloadActivity.currentVideo.getPdfLink());
                intent.putExtra("title", videoDownloadActivity.currentVideo.getTitle());
                if ("1".equals(videoDownloadActivity.currentVideo.getIsPdfEncrypted())) {
                    intent.putExtra("key", videoDownloadActivity.currentVideo.getPdfEncryptionKey());
                }
                intent.putExtra("save_flag", videoDownloadActivity.currentVideo.getSaveFlag());
                videoDownloadActivity.startActivity(intent);
                return;
            case 8:

                SpecialLiveAdapter.LiveItemHolder liveItemHolder = (SpecialLiveAdapter.LiveItemHolder) this.target;
                SpecialLiveAdapter specialLiveAdapter = liveItemHolder.adapter;
                ExamSpecialListener examSpecialListener = specialLiveAdapter.listener;
                if (examSpecialListener != null) {
                    // The position is read at click time, so the item matches the row's current
                    // place in the list; with no listener set, the click does nothing.
                    examSpecialListener.onItemClick(specialLiveAdapter.items.get(liveItemHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 9:
                ((CardView) ((UpsellDialogBinding) this.target).root).performClick();
                return;
            case 10:

                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.target;
                // Three outcomes follow. Empty input shows a toast asking for a number. A length
                // of 10 from InputUtils.getTextLength closes the dialog and sends the demo
                // request. Any other result shows the ten-digit toast and keeps the dialog open.
                if (FormValidator.isEmpty((EditText) courseDetailFragment.requestDemoBinding.body)) {
                    android.widget.Toast.makeText(courseDetailFragment.activity, R.string.please_enter_your_phone_number_to_continue, Toast.LENGTH_LONG).show();
                } else if (InputUtils.getTextLength((EditText) courseDetailFragment.requestDemoBinding.body) == 10) {
                    courseDetailFragment.requestDemoDialog.dismiss();
                    // The request carries the course id and the typed text as entered, and it is
                    // sent only after the dialog has closed.
                    courseDetailFragment.courseViewModel.requestDemo(courseDetailFragment.self, courseDetailFragment.course.getId(), ((EditText) courseDetailFragment.requestDemoBinding.body).getText().toString());
                } else {
                    android.widget.Toast.makeText(courseDetailFragment.activity, R.string.please_enter_10_digit_number, Toast.LENGTH_LONG).show();
                }
                return;
            case 11:
                FinanceMainHomeFragment financeFragment = (FinanceMainHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(financeFragment, "this$0");
                AppUtils.openLink(financeFragment.requireContext(), "");
                return;
            case 12:
                LiveDoubtsFragment liveDoubtsFragment = (LiveDoubtsFragment) this.target;
                Intrinsics.checkNotNullParameter(liveDoubtsFragment, "this$0");
                // A locked course stops here with a toast. Otherwise, when AppUtils.hasCamera
                // returns true, a capture is attempted; when it returns false, the camera
                // permission launcher is started instead.
                if (liveDoubtsFragment.isLocked()) {
                    Toast.makeText(liveDoubtsFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasCamera(liveDoubtsFragment.requireActivity())) {
                    // If no app can handle the capture intent, the click ends without any message.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(liveDoubtsFragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            // If the file cannot be created, a toast is shown and file stays null,
                            // so no capture starts.
                            file = AppUtils.createImageFile(liveDoubtsFragment.requireContext());
                        } catch (IOException e) {
                            Toast.makeText(liveDoubtsFragment.requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show();
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The path is stored on the fragment before the camera is launched.
                            liveDoubtsFragment.takePhotoPath = absolutePath;
                            // The authority is the package name plus ".provider"; it has to match
                            // a FileProvider declared in the manifest, or getUriForFile throws
                            // IllegalArgumentException.
                            Uri uriForFile = FileProvider.getUriForFile(liveDoubtsFragment.requireContext(), liveDoubtsFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                            androidx.activity.result.ActivityResultLauncher takePicture = liveDoubtsFragment.takePicture;
                            // A launcher that was never set throws instead of silently skipping
                            // the capture.
                            if (takePicture != null) {
                                takePicture.launch(uriForFile);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                } else {
                    androidx.activity.result.ActivityResultLauncher cameraPermission = liveDoubtsFragment.cameraPermission;
                    if (cameraPermission != null) {
                        cameraPermission.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
            case 13:

                QuizOverviewFragment quizOverviewFragment = (QuizOverviewFragment) this.target;
                // The progress dialog is shown before the fetch starts, and this branch does not
                // hide it again.
                quizOverviewFragment.progressDialog4.setMessage("Loading Top Scorers ...");
                quizOverviewFragment.progressDialog4.show();
                quizOverviewFragment.viewModel.fetchQuizTopScorers(quizOverviewFragment.self, quizOverviewFragment.quizId);
                return;
            case 14:
                ContactFragment contactFragment = (ContactFragment) this.target;
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                AppUtils.openContactSupport(contactFragment.requireContext());
                return;
            case 15:
                OmrResultFragment2 omrResultFragment = (OmrResultFragment2) this.target;
                Intrinsics.checkNotNullParameter(omrResultFragment, "this$0");
                Intent topScorerIntent = new Intent(omrResultFragment.getContext(), OmrTopScorerActivity.class);
                TestOmrModel testOmrModel = omrResultFragment.testModel;
                // testModel must be set; a null model throws before any activity starts.
                Intrinsics.checkNotNull(testOmrModel);
                topScorerIntent.putExtra("id", testOmrModel.getId());
                omrResultFragment.startActivity(topScorerIntent);
                return;
            default:
                CustomIncomingMessageViewHolder messageViewHolder = (CustomIncomingMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(messageViewHolder, "this$0");
                // Forwards the click to the message view so its own listener handles it.
                messageViewHolder.messageView.callOnClick();
                return;
        }
    }

    /**
     * The id is the second argument, and the target must be of the type its branch casts to.
     */
    public MultiClickListener(Object target, int id) {
        this.$id$ = id;
        this.target = target;
    }

}
