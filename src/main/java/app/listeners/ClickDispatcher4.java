/*
 * Routes a click to one of seventeen numbered handlers (kinds 0 to 16) or to a default branch,
 * picked by the integer kind fixed at construction. Each branch casts the stored target to the one
 * screen, dialog or fragment type it expects, so a kind paired with the wrong target type fails
 * with a ClassCastException only when the view is clicked. Most branches read state straight from
 * that target and then dismiss a dialog, start another activity, or hand the data to a view model,
 * repository or helper. The listener keeps no state of its own between clicks.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import android.content.pm.ActivityInfo;

import app.binding.NewStreamingBinding;
import app.logging.AppLogger;
import app.ui2.ChatFragment;
import app.ui2.ContentFragment;
import app.ui2.ContentLoaderFragment;
import app.ui2.FolderCourseContentsFragment;
import app.ui2.HelpFragment;
import app.ui2.TestSolutionFragment;
import app.util.AppUtils;
import com.appx.core.activity.AppTutorialActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.PdfWebViewActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.MediaModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.InstantDoubtsViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import java.io.InputStream;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared click listener for several screens; {@code kind} selects which handler runs
 * and {@code target} is the screen, dialog or fragment it acts on.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 16 have their own cases and every other value
     * falls to the chat branch.
     */
    public final int kind;

    /**
     * Object the chosen branch casts and acts on; its runtime type must match what the branch for
     * kind expects.
     */
    public final Object target;

    public ClickDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch returns right after its work, so exactly one handler runs per click.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Start offset for the extension substring in kind 9; it stays 0 when the file name has no
        // dot, so the whole name is then used.
        int index = 0;
        String str;
        MediaModel mediaModel;
        switch (this.kind) {
            case 0:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                exampurStyleCourseActivity.dialog.dismiss();
                return;
            case 1:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            // Only checks that the email or phone field is non-empty; the OTP fields are then read
            // as entered and sent for verification, with the activity itself passed as the
            // callback.
            case 2:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                if (forgotPasswordActivity.binding.emailPhoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(forgotPasswordActivity, forgotPasswordActivity.getResources().getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The input is hidden only after the non-empty check passes; an empty field leaves
                // the screen unchanged apart from the toast.
                forgotPasswordActivity.binding.emailPhoneInput.setVisibility(View.GONE);
                forgotPasswordActivity.firstOtp = forgotPasswordActivity.binding.otpInput1.getText().toString();
                forgotPasswordActivity.secondOtp = forgotPasswordActivity.binding.otpInput2.getText().toString();
                forgotPasswordActivity.showProgressDialog(forgotPasswordActivity.getResources().getString(R.string.verifying_otp));
                forgotPasswordActivity.userRepository.resetPasswordVerifyOTP(forgotPasswordActivity.firstOtp, forgotPasswordActivity.secondOtp, forgotPasswordActivity);
                return;
            // Switches the live player to landscape: sets the flag, stops playback, detaches both
            // chat listeners, then restyles the controls for a dark full-screen layout.
            case 3:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.target;
                livePlayer2Activity.isLandscape = true;
                // Any exception from stopping playback is swallowed so the orientation and layout
                // changes below still happen.
                try {
                    livePlayer2Activity.getPlayerHelper().stopPlayback();
                } catch (Exception unused) {
                }
                // The same listener object is removed from both the live chat and the admin or
                // pinned message feeds.
                livePlayer2Activity.chatManager.removeLiveChatListener(livePlayer2Activity.chatListener);
                livePlayer2Activity.chatManager.removeAdminOrPinnedListener(livePlayer2Activity.chatListener);
                livePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                livePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                livePlayer2Activity.playerBinding.topBar.setBackground(livePlayer2Activity.getResources().getDrawable(R.color.black));
                livePlayer2Activity.playerBinding.bottomBar.setBackground(livePlayer2Activity.getResources().getDrawable(R.color.black));
                livePlayer2Activity.playerBinding.titleText.setTextColor(livePlayer2Activity.getResources().getColor(R.color.white));
                livePlayer2Activity.playerBinding.durationText.setTextColor(livePlayer2Activity.getResources().getColor(R.color.white));
                livePlayer2Activity.playerBinding.playButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                livePlayer2Activity.playerBinding.pauseButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                livePlayer2Activity.playerBinding.forwardButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                livePlayer2Activity.playerBinding.rewindButton.setImageDrawable(livePlayer2Activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // A value of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the video container
                // fills its parent in both directions.
                livePlayer2Activity.playerBinding.videoContainer.getLayoutParams().height = -1;
                livePlayer2Activity.playerBinding.videoContainer.getLayoutParams().width = -1;
                // Portrait controls are hidden and landscape controls are shown.
                livePlayer2Activity.playerBinding.portraitControls.setVisibility(View.GONE);
                livePlayer2Activity.playerBinding.landscapeControls.setVisibility(View.VISIBLE);
                return;
            // Marks the current record complete at the last saved playback position, then hides
            // the button so it cannot be pressed again on this screen.
            case 4:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                AllRecordModel allRecordModel2 = newStreamingActivity.allRecordModel;
                // These null checks on lateinit-style properties throw
                // UninitializedPropertyAccessException naming the field, so the record and binding
                // must be set before this click can happen.
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                AppUtils.markCompleted(allRecordModel2, newStreamingActivity, newStreamingActivity.lastPosition);
                NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
                if (newStreamingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                newStreamingBinding.markCompletedButton.setVisibility(View.GONE);
                Toast.makeText(newStreamingActivity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                OTPSignInActivity oTPSignInActivity = (OTPSignInActivity) this.target;
                Objects.requireNonNull(oTPSignInActivity);
                Intent intent = new Intent(oTPSignInActivity, SignInActivity.class);
                // The boolean extra tells the sign-in screen it was opened from the OTP flow.
                intent.putExtra("otp", true);
                oTPSignInActivity.startActivity(intent);
                return;
            case 6:
                PdfWebViewActivity pdfWebViewActivity = (PdfWebViewActivity) this.target;
                pdfWebViewActivity.onBackPressed();
                return;
            // Three-way choice: already full screen exits full screen; when orientation cannot be
            // chosen it enters full screen directly; otherwise a dialog asks for portrait or
            // landscape.
            case 7:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                if (streamingActivity.isInFullscreen) {
                    streamingActivity.exitFullscreen();
                    return;
                } else if (!streamingActivity.canSelectOrientation) {
                    streamingActivity.enterFullscreen();
                    return;
                } else {
                    Dialog dialog = new Dialog(streamingActivity);
                    dialog.setContentView(R.layout.select_fullscreen_view);
                    dialog.getWindow().setBackgroundDrawableResource(17170445);
                    Button button = (Button) dialog.findViewById(R.id.potrait);
                    Button button2 = (Button) dialog.findViewById(R.id.landscape);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.close);
                    // Both choice buttons receive the activity and the close icon rather than the
                    // dialog, while only the close icon's listener is given the dialog itself.
                    button.setOnClickListener(new ClickActionHandler(streamingActivity, imageView, 0));
                    button2.setOnClickListener(new NavigationClickListener(streamingActivity, imageView, 0));
                    imageView.setOnClickListener(new ClickListenerA(dialog, 5));
                    dialog.show();
                    return;
                }
            case 8:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                bottomSheetDialog.dismiss();
                return;
            // Looks up the picked image's display name and size to derive a file extension, then
            // uploads the image stream with that extension.
            case 9:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                String[] strArr = {"_display_name", "_size"};
                Uri uri2 = uploadImageActivity.imageUri;
                // imageUri must be set before the click; checkNotNull throws a
                // NullPointerException otherwise.
                Intrinsics.checkNotNull(uri2);
                Cursor query = uploadImageActivity.getContentResolver().query(uri2, strArr, null, null, null, null);
                if (query != null) {
                    try {
                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_size");
                        mediaModel = null;
                        // With several rows, each row overwrites mediaModel, so only the last
                        // row's name and size are kept.
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndexOrThrow);
                            int i8 = query.getInt(columnIndexOrThrow2);
                            // Logs name and size for each row, for example "scan.jpeg - 48213".
                            AppLogger.log(string + " - " + i8);
                            Intrinsics.checkNotNull(string);
                            mediaModel = new MediaModel(string, i8);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(query, th);
                        throw th;
                    }
                    query.close();
                } else {
                    mediaModel = null;
                }
                InstantDoubtsViewModel instantDoubtsViewModel2 = uploadImageActivity.viewModel;
                if (instantDoubtsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                InputStream inputStream = uploadImageActivity.inputStream;
                Intrinsics.checkNotNull(inputStream);
                // The extension comes from the last dot: "notes.v2.pdf" gives ".pdf", a name with
                // no dot gives the whole name, and no cursor or no rows falls back to ".png".
                if (mediaModel == null) {
                    str = ".png";
                } else {
                    String name = mediaModel.getName();
                    // 46 is the character code of '.', so this finds the last dot in the name.
                    if (name.lastIndexOf(46) != -1) {
                        index = name.lastIndexOf(46);
                    }
                    str = name.substring(index);
                }
                Intrinsics.checkNotNull(str);
                Uri uri3 = uploadImageActivity.imageUri;
                Intrinsics.checkNotNull(uri3);
                instantDoubtsViewModel2.uploadImageByApi(uploadImageActivity, inputStream, str, uri3);
                return;
            // Logs the record and the user id, then asks the quiz view model to load the quiz
            // linked to this record's quiz title id.
            case 10:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // The builder text is passed through trimIndent, which strips the shared leading
                // indent and the blank first and last lines before logging.
                StringBuilder logBuilder = new StringBuilder("\n                    onCreate: \n                    ");
                AllRecordModel recordModel = webViewPlayerActivity.allRecordModel;
                if (recordModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                AppLogger.log(StringsKt.trimIndent(logBuilder.append(recordModel).append(".quizTitleId\n                    ").append(webViewPlayerActivity.userSession.getId()).append("\n                    ").toString()));
                VideoQuizViewModel videoQuizViewModel = webViewPlayerActivity.videoQuizViewModel;
                if (videoQuizViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
                // allRecordModel is checked again rather than reusing the earlier local, so both
                // reads throw the same way if it is unset.
                AllRecordModel recordModel2 = webViewPlayerActivity.allRecordModel;
                if (recordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivity, recordModel2.getQuizTitleId());
                return;
            // Builds share text from string resources, the quoted title and a watch URL made from
            // videoId, then passes it to the share helper.
            case 11:
                YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) this.target;
                Intrinsics.checkNotNullParameter(youtubePlayer2Activity, "this$0");
                String str2 = youtubePlayer2Activity.videoId;
                // A null videoId skips the share and ends in UninitializedPropertyAccessException
                // for "videoId".
                if (str2 != null) {
                    String concat = "https://www.youtube.com/watch?v=" + str2;
                    StringBuilder shareBuilder = new StringBuilder().append(youtubePlayer2Activity.getApplication().getResources().getString(R.string.share_video_l, "Jordan Pike")).append(" \"");
                    String str3 = youtubePlayer2Activity.title;
                    // title must also be set, or the branch throws before anything is shared.
                    if (str3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                    AppUtils.shareText(youtubePlayer2Activity, shareBuilder.append(str3).append("\" ").append(youtubePlayer2Activity.getApplication().getResources().getString(R.string.share_video_r)).append('\n').append(youtubePlayer2Activity.getApplication().getResources().getString(R.string.share_video_watch)).append(' ').append(concat).append('\n').append(youtubePlayer2Activity.getApplication().getResources().getString(R.string.download_the)).toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            // Only dismisses the dialog; the non-null check names the parameter "$dialog".
            case 12:
                Dialog dialog2 = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            // Opens the tutorial screen using the fragment's host activity as the intent context.
            case 13:
                HelpFragment helpFragment = (HelpFragment) this.target;
                Objects.requireNonNull(helpFragment);
                helpFragment.startActivity(new Intent(helpFragment.getActivity(), AppTutorialActivity.class));
                return;
            // Refreshes content through the helper with the fragment's context; requireContext
            // throws IllegalStateException if the fragment is not attached.
            case 14:
                ContentFragment contentFragment = (ContentFragment) this.target;
                Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                AppUtils.refreshContent(contentFragment.requireContext());
                return;
            // Steps back one item: with currentIndex 3, it shows the item at list index 2 and
            // passes 2 as its position.
            case 15:
                ContentLoaderFragment contentLoaderFragment = (ContentLoaderFragment) this.target;
                contentLoaderFragment.showItem(contentLoaderFragment.contentList.get(contentLoaderFragment.currentIndex - 1), contentLoaderFragment.currentIndex - 1);
                return;
            // Plays the solution video when one is present; a null solution or a blank video link
            // leaves the click with no effect.
            case 16:
                TestSolutionFragment testSolutionFragment = (TestSolutionFragment) this.target;
                TestQuestionSolutionModel solution = testSolutionFragment.solution;
                if (solution != null && !AppUtils.isBlank(solution.getSolutionVideo())) {
                    // YouTube links open the YouTube player with the extracted video id and an
                    // empty title; any other link opens the custom player with a bundle of the
                    // link and an empty string.
                    if (AppUtils.isYoutubeLink(testSolutionFragment.solution.getSolutionVideo())) {
                        Context context = testSolutionFragment.context;
                        Intent intent2 = new Intent(context, YoutubePlayer2Activity.class);
                        intent2.putExtra("videoId", AppUtils.getYoutubeId(testSolutionFragment.solution.getSolutionVideo()));
                        intent2.putExtra("title", "");
                        testSolutionFragment.startActivity(intent2);
                        return;
                    }
                    Context context2 = testSolutionFragment.context;
                    Intent intent3 = new Intent(context2, CustomExoPlayerActivity.class);
                    String solutionVideo = testSolutionFragment.solution.getSolutionVideo();
                    intent3.putExtra("model", new CustomExoPlayerBundle(solutionVideo, ""));
                    testSolutionFragment.startActivity(intent3);
                    return;
                }
                return;
            // Any kind not listed above, including negative values, lands here and casts the
            // target to ChatFragment.
            default:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // The link helper is called with the fragment's context field and an empty string
                // as the link.
                AppUtils.openLink(chatFragment.context, "");
                return;
        }
    }
}
