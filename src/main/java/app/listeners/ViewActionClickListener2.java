/*
 * Dispatches clicks for many unrelated screens through one class. actionId picks a branch, and
 * target is cast to the type that branch needs, so a mismatched pair fails with ClassCastException
 * only when clicked. Most branches work directly on the target's public fields and bindings: they
 * close a dialog, forward the click to another view with callOnClick, open a picker or settings
 * sheet, or start a follow-up screen or request. The default branch, taken for any id outside 0 to
 * 19, toggles the YouTube player's sound.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.binding.ContentItemBinding;
import app.binding.CourseDetailBinding2;
import app.binding.DoubtsBinding;
import app.binding.FolderChatBinding;
import app.ui.CourseInstallmentScreen;
import app.ui2.ContentFragment;
import app.ui2.CouponFragment;
import app.ui2.DoubtsFragment;
import app.ui2.GoogleDriveCourseDetailFragment;
import app.ui2.TestTermsFragment;
import app.ui2.VideoDoubtFragment;
import app.util.AppUtils;

import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.AlarmSetActivity.AlarmTimeSetListener;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewSignUpActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.youtube.YouTubeControlsListener;
import com.appx.core.youtube.YoutubePlayerController;
import app.payment.RecordDownloader;
import com.qumfjx.qqfzms.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wdullaer.materialdatetimepicker.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

public final class ViewActionClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ViewActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AlarmSetActivity alarmSetActivity = (AlarmSetActivity) this.target;
                Objects.requireNonNull(alarmSetActivity);
                Calendar instance = Calendar.getInstance();
                // The activity keeps its own copy of the current time; instance itself only seeds
                // the picker's starting hour and minute.
                alarmSetActivity.alarmTime = (Calendar) instance.clone();
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the picker
                // opens at the current time, for example 14 and 5 at 2:05 PM.
                int hour = instance.get(11);
                int minute = instance.get(12);
                // The final false selects a 12-hour display with AM/PM instead of 24-hour.
                TimePickerDialog timePickerDialog = new TimePickerDialog(alarmSetActivity, new AlarmTimeSetListener(alarmSetActivity), hour, minute, false);
                timePickerDialog.setTitle("Select Waking Up Time");
                timePickerDialog.show();
                return;
            case 1:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                // Pausing needs a player instance; until one exists the click does nothing.
                if (coreYoutubePlayer2Activity.youTubePlayer != null) {
                    // The buttons are swapped before pausing, so the play button is visible for
                    // resuming.
                    coreYoutubePlayer2Activity.pauseButton.setVisibility(View.GONE);
                    coreYoutubePlayer2Activity.playButton.setVisibility(View.VISIBLE);
                    coreYoutubePlayer2Activity.youTubePlayer.pause();
                    return;
                }
                return;
            case 2:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                String comment = exoLiveActivity.binding.commentLayout.commentInput.getText().toString();
                // A null or empty comment shows a toast and nothing is sent.
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The input is cleared before sending; comment already holds the text, so
                    // clearing does not change what is sent.
                    exoLiveActivity.binding.commentLayout.commentInput.setText("");
                    exoLiveActivity.sendComment(comment);
                    return;
                }
            case 3:
                FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                FolderChatBinding folderChatBinding = folderCourseChatActivity.binding;
                // Sending goes through the send button's own click handler, so this path and a
                // direct tap behave the same.
                folderChatBinding.chatInputLayout.sendButton.callOnClick();
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                AppUtils.openLink("", mainActivity);
                return;
            case 5:
                NewSignUpActivity newSignUpActivity = (NewSignUpActivity) this.target;
                Calendar instance2 = Calendar.getInstance();
                // The listener gets instance2 and the activity, and the picked date is delivered
                // to it rather than read back here.
                DateSetListener dateSetListener = new DateSetListener(instance2, newSignUpActivity);
                // Fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH; they are
                // copied into a calendar in the picker's time zone so the picker opens on today.
                int year = instance2.get(1);
                int month = instance2.get(2);
                int day = instance2.get(5);
                DatePickerDialog datePickerDialogFragment = new DatePickerDialog();
                Calendar instance3 = Calendar.getInstance(datePickerDialogFragment.getTimeZone());
                instance3.set(1, year);
                instance3.set(2, month);
                instance3.set(5, day);
                // The clone is trimmed to midnight, so the picker's initial date carries no time
                // of day.
                Calendar calendar = (Calendar) instance3.clone();
                Utils.trimToMidnight(calendar);
                // The listener and the calendar are set together, with no scroll orientation.
                datePickerDialogFragment.initialize(dateSetListener, calendar);
                // One time zone is applied to the picker's calendar and to the three date formats
                // of DatePickerDialog. Those formats are shared by every picker instance.
                TimeZone timeZone = calendar.getTimeZone();
                datePickerDialogFragment.setTimeZone(timeZone);
                datePickerDialogFragment.setVersion(DatePickerDialog.Version.VERSION_2);
                int color = ContextCompat.getColor(newSignUpActivity, R.color.app_color);
                // The app colour is rebuilt with alpha 255, so the accent is fully opaque even if
                // the resource colour has transparency.
                datePickerDialogFragment.setAccentColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
                // "Date of Birth" is the tag under which the fragment is added to the support
                // fragment manager.
                datePickerDialogFragment.show(newSignUpActivity.getSupportFragmentManager(), "Date of Birth");
                return;
            case 6:
                OTPAuthenticationActivity oTPAuthenticationActivity = (OTPAuthenticationActivity) this.target;
                String otp = oTPAuthenticationActivity.binding.otpView.getOTP();
                // Only a 4-character OTP is submitted; anything else shows the error state and sends
                // nothing. The last argument is true only when sourceActivity is "SignUpActivity".
                if (AppUtils.isNullOrEmpty(otp) || otp.length() != 4) {
                    oTPAuthenticationActivity.binding.otpView.showError();
                } else {
                    oTPAuthenticationActivity.showProgress();
                    // sourceActivity must not be null here, because equals is called on it; the
                    // progress indicator is shown before the request starts.
                    oTPAuthenticationActivity.authViewModel.verifyOTP(oTPAuthenticationActivity.phoneNumber, otp, oTPAuthenticationActivity, oTPAuthenticationActivity.sourceActivity.equals("SignUpActivity"));
                }
                return;
            case 7:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                pdfViewerActivity.handleClick();
                return;
            case 8:
                ((SliderCourseActivity) this.target).dialog.dismiss();
                return;
            case 9:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                // The sheet's container is looked up by the Material design_bottom_sheet id; if it
                // is not found, the sheet keeps its default behaviour.
                FrameLayout frameLayout = (FrameLayout) streamingActivity.settingsDialog.findViewById(R.id.design_bottom_sheet);
                if (frameLayout != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                    // State 3 is STATE_EXPANDED. Together with skipCollapsed and a peek height
                    // equal to the full screen height, this makes the sheet open fully and never
                    // rest half collapsed.
                    behavior.setState(3);
                    behavior.setSkipCollapsed(true);
                    behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                }
                streamingActivity.settingsBinding.titleView.setText(streamingActivity.settingsTitle);
                // The quality row is shown only when quality options exist. Its label is the
                // qualityLabels entry at the selector's current index, so that index must be
                // within qualityLabels.
                if (!AppUtils.isEmptyCollection(streamingActivity.qualityOptions)) {
                    streamingActivity.settingsBinding.qualityLayout.setVisibility(View.VISIBLE);
                    if (streamingActivity.qualityLabels != null) {
                        streamingActivity.settingsBinding.qualityValue.setText(streamingActivity.qualityLabels.get(streamingActivity.binding.qualitySelector.getSelectedIndex()));
                    }
                } else {
                    streamingActivity.settingsBinding.qualityLayout.setVisibility(View.GONE);
                }
                // The row listeners are set each time the sheet opens, replacing any earlier ones
                // on the same views.
                streamingActivity.settingsBinding.qualityLayout.setOnClickListener(new SwitchClickListener(streamingActivity, 6));
                streamingActivity.settingsBinding.optionLayout.setOnClickListener(new ClickHandler2(streamingActivity, 6));
                streamingActivity.settingsDialog.show();
                return;
            case 10:
                TestActivity testActivity = (TestActivity) this.target;
                Objects.requireNonNull(testActivity);
                // Full width and content height, with a 5dp margin on
                // each side. The header is then hidden.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(testActivity.getResources().getDimensionPixelSize(R.dimen.dp5), testActivity.getResources().getDimensionPixelSize(R.dimen.dp5), testActivity.getResources().getDimensionPixelSize(R.dimen.dp5), testActivity.getResources().getDimensionPixelSize(R.dimen.dp5));
                // requestLayout makes the new full-width params and margins take effect on the
                // next layout pass.
                testActivity.questionLayout.setLayoutParams(layoutParams);
                testActivity.questionLayout.requestLayout();
                testActivity.headerView.setVisibility(View.GONE);
                return;
            case 11:
                ((CourseInstallmentScreen.CourseViewHolder) this.target).binding.actionButton.callOnClick();
                return;
            case 12:
                ContentItemBinding contentItemBinding = (ContentItemBinding) this.target;
                // Forwards the click to the item's text view handler.
                contentItemBinding.viewText.callOnClick();
                return;
            case 13:
                DoubtsFragment doubtsFragment = (DoubtsFragment) this.target;
                CourseDetailBinding2 courseDetailBinding2 = doubtsFragment.binding;
                // Hiding the preview also clears the image that the post sends, so no stale image remains
                // attached.
                courseDetailBinding2.imagePreviewLayout.setVisibility(View.GONE);
                doubtsFragment.imageUri = null;
                return;
            case 14:
                GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = (GoogleDriveCourseDetailFragment) this.target;
                // The payment dialog closes before the payment request for the drive course
                // begins.
                googleDriveCourseDetailFragment.paymentDialog.dismiss();
                googleDriveCourseDetailFragment.paymentViewModel3.callPaymentApi(googleDriveCourseDetailFragment.driveActivity, googleDriveCourseDetailFragment.driveCourse, 0, 0, 0);
                return;
            case 15:
                ContentFragment contentFragment = (ContentFragment) this.target;
                contentFragment.startActivity(new Intent(contentFragment.hostActivity, TestimonialActivity.class));
                return;
            case 16:
                ((CouponFragment) this.target).couponDialog.dismiss();
                return;
            case 17:
                TestTermsFragment testTermsFragment = (TestTermsFragment) this.target;
                // With a network, the test section is fetched while a progress dialog shows.
                // Without one, the refresh spinner stops and the no-internet message is shown,
                // with the content and start button hidden.
                if (AppUtils.isNetworkAvailable(testTermsFragment.getContext())) {
                    TestActivity testActivity2 = testTermsFragment.activity;
                    testActivity2.progressDialog.show();
                    testActivity2.testViewModel.fetchTestSection(testActivity2);
                } else {
                    testTermsFragment.binding.swipeRefreshLayout.setRefreshing(false);
                    testTermsFragment.binding.messageText.setText(AppUtils.getResString(R.string.no_internet_));
                    testTermsFragment.binding.contentLayout.setVisibility(View.GONE);
                    testTermsFragment.binding.messageText.setVisibility(View.VISIBLE);
                    testTermsFragment.binding.startButton.setVisibility(View.GONE);
                }
                return;
            case 18:
                VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) this.target;
                // Opens live doubts in video-doubt mode, then resets the attachment UI: the
                // preview is hidden, the attach option is shown, the selected image is cleared and
                // the preview goes back to the placeholder.
                Intent intent = new Intent(videoDoubtFragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", true);
                videoDoubtFragment.startActivity(intent);
                DoubtsBinding doubtsBinding = videoDoubtFragment.binding;
                doubtsBinding.imagePreviewLayout.setVisibility(View.GONE);
                DoubtsBinding doubtsBinding2 = videoDoubtFragment.binding;
                doubtsBinding2.attachLayout.setVisibility(View.VISIBLE);
                videoDoubtFragment.selectedImageUri = null;
                DoubtsBinding doubtsBinding3 = videoDoubtFragment.binding;
                ImageView imageView = doubtsBinding3.previewImage;
                Resources resources = videoDoubtFragment.getResources();
                Resources.Theme newTheme = videoDoubtFragment.getResources().newTheme();
                imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, newTheme));
                return;
            case 19:
                RecordDownloader recordDownloader = (RecordDownloader) this.target;
                recordDownloader.dialog.dismiss();
                return;
            default:
                YouTubeControlsListener youTubeControlsListener = (YouTubeControlsListener) this.target;
                YoutubePlayerController youtubePlayerController = youTubeControlsListener.playerController;
                // Volume becomes 0 when sound is on and 1 when it is off; this branch does not
                // change soundOn.
                youtubePlayerController.setVolume(youtubePlayerController.soundOn ? 0.0f : 1.0f);
                return;
        }
    }
}
