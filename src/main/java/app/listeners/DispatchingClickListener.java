/*
 * Routes a click to one of sixteen screens or adapters, using the integer code to pick the action
 * and the target object to act on. Each code casts the target to one fixed type and then reads its
 * fields and calls its methods directly: posting a comment, starting a course purchase, seeking a
 * player, launching the camera, validating a request form or opening an outside app. The listener
 * holds no state of its own beyond the pair it was built with, so one class serves many views. A
 * code outside 0 to 15 does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.appx.core.Appx;
import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.firebase.database.ServerValue;
import com.qumfjx.qqfzms.R;

import app.ui.CourseContentAdapter;
import app.ui.ExamSpecialListener;
import adapter.ExpandableAdapter;
import app.ui.RecommendedVideosAdapter;
import app.ui2.ChatFragment;
import app.ui2.ContentFragment;
import app.ui2.HelpFragment;
import app.ui2.RequestFormFragment;
import app.binding.TimeTitleItemBinding;
import app.util.AppUtils;
import com.appx.core.viewmodel.FormValidator;
import app.analytics.AnalyticsLogger;
import app.util.CollectionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Each instance is bound to one action for its whole life, because both fields are final and set
 * only in the constructor.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Only 0 to 15 do anything; any other value returns at once.
     */
    public final int type;
    /**
     * Cast in onClick to the type the chosen branch expects. A mismatched pair such as code 2 with
     * a MainActivity compiles but throws ClassCastException on the first click.
     */
    public final Object target;

    public DispatchingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // Every branch ends in return, so no case falls through into the next.
        switch (i) {
            case 0:
                AllCommentsActivity allCommentsActivity = (AllCommentsActivity) obj;
                String comment = allCommentsActivity.binding.commentEditText.getText().toString();
                // A blocked user is turned away before the text is checked, so even an empty box
                // only gets the disabled message.
                if (allCommentsActivity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {
                    // canPostComment is a rate gate. It is cleared here, and a DispatchingRunnable
                    // with code 0 is posted on the main looper to run commentCooldown milliseconds
                    // later. Until the flag is true again, every click takes the wait branch.
                    if (allCommentsActivity.canPostComment) {
                        allCommentsActivity.canPostComment = false;
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchingRunnable(allCommentsActivity, 0), allCommentsActivity.commentCooldown);
                        // ServerValue.TIMESTAMP is the Firebase marker that the database server
                        // replaces with its own time. The reply list starts empty.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(allCommentsActivity.loginManager.getUserId(), allCommentsActivity.loginManager.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                        // In reply mode the new model is appended to the activity's replies list,
                        // and the whole list is sent under the first key of replyTarget rather
                        // than just the new entry.
                        if (allCommentsActivity.replyTarget != null) {
                            allCommentsActivity.replies.add(recordedCommentModel);
                            allCommentsActivity.firebaseViewModel.sendRecordedCommentReply(allCommentsActivity.replies, allCommentsActivity.firebaseKey, (String) CollectionUtils.first(allCommentsActivity.replyTarget.keySet()));
                        } else {
                            allCommentsActivity.firebaseViewModel.sendRecordedComment(recordedCommentModel, allCommentsActivity.firebaseKey);
                        }
                        // The copy shown on screen gets the device clock as its posted time, so
                        // the list can show the comment before the server answers.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap map = new ArrayMap<>();
                        map.put("", recordedCommentModel);
                        // Inserted at index 0 so the newest comment is shown first. It is wrapped
                        // in a one-entry map to match the element type of commentsList.
                        allCommentsActivity.commentsList.add(0, map);
                        allCommentsActivity.commentsAdapter.updateList(allCommentsActivity.commentsList);
                        // The input is cleared only after a successful post, so text survives the
                        // blocked and cooldown paths.
                        allCommentsActivity.binding.commentEditText.setText("");
                    } else {
                        // The wait is shown in whole seconds by integer division. For example, a
                        // commentCooldown of 30000 gives 30 and 45500 gives 45.
                        String waitMessage = String.format(allCommentsActivity.getResources().getString(R.string.wait_30secs), allCommentsActivity.commentCooldown / 1000);
                        Toast.makeText(allCommentsActivity, waitMessage, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(allCommentsActivity, allCommentsActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                AnalyticsLogger analyticsLogger;
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) obj;
                // A course with payment disabled is rejected before any analytics event is logged.
                if (AppUtils.isPaymentDisabled(folderCourseDetailActivity.courseModel)) {
                    Toast.makeText(folderCourseDetailActivity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Analytics is set up only when all three Facebook strings are non-empty.
                // Otherwise the logger stays null and the event below is skipped.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx appx = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(appx);
                } else {
                    analyticsLogger = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", folderCourseDetailActivity.courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", folderCourseDetailActivity.courseModel.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                String price = folderCourseDetailActivity.courseModel.getPrice();
                // Parsing throws NumberFormatException on a price that is not a plain integer.
                // Only a negative price on a course whose isPaid is "0" is refused. Price "-1"
                // with isPaid "0" shows the invalid-price toast. Price "-1" with isPaid "1", or
                // price "499", goes on to buyCourse.
                if (Integer.parseInt(price) < 0) {
                    if ("0".equals(folderCourseDetailActivity.courseModel.getIsPaid().toString())) {
                        Toast.makeText(folderCourseDetailActivity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                folderCourseDetailActivity.buyCourse();
                return;
            case 2:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) obj;
                if (livePlayer2Activity.youTubePlayer != null) {
                    // Rewinds five seconds from the current position. At 12000 ms the player is
                    // asked to seek to 7000 ms; below 5000 ms the target is negative. With no
                    // YouTube player this does nothing.
                    int currentTime = livePlayer2Activity.youTubePlayer.getCurrentTimeMillis();
                    livePlayer2Activity.youTubePlayer.seekToMillis(currentTime - 5000);
                    return;
                }
                return;
            case 3:
                ((MainActivity) obj).openSearch("");
                return;
            case 4:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) obj;
                VideoQuizViewModel videoQuizViewModel = newStreamingActivity.videoQuizViewModel;
                // Loads the quiz linked to the current recording through its quiz title id, with
                // the activity passed as the callback receiver.
                videoQuizViewModel.fetchQuizByTitleId(newStreamingActivity, newStreamingActivity.allRecordModel.getQuizTitleId());
                return;
            case 5:
                ((OTPAuthenticationActivity) obj).handleSignInResponse(new OTPSignInResponse(200, "Valid", null));
                return;
            case 6:
                SignInActivity signInActivity = (SignInActivity) obj;
                signInActivity.startActivity(new Intent(signInActivity, ForgotPasswordActivity.class));
                return;
            case 7:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) obj;
                // Without camera permission this only requests it; the user must click again after
                // granting it.
                if (!AppUtils.hasCameraPermission(uploadImageActivity)) {
                    uploadImageActivity.cameraPermission.launch("android.permission.CAMERA");
                    return;
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(uploadImageActivity.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // createImageFile may throw IOException without declaring it
                        if (false) {
                            throw new IOException();
                        }
                        file = AppUtils.createImageFile(uploadImageActivity);
                    } catch (IOException e) {
                        Toast.makeText(uploadImageActivity, "Unable to create image file", Toast.LENGTH_SHORT).show();
                    }
                    // If the file could not be created, the camera is not launched. Only a
                    // declared IOException produces the toast.
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // The absolute path is stored on the activity before launch, so it is
                        // still there when the capture result comes back.
                        uploadImageActivity.imagePath = absolutePath;
                        // The FileProvider authority is the package name plus ".provider", and it
                        // must match the provider declared for the app. The resulting content URI
                        // lets the camera app write into the file.
                        Uri uri = FileProvider.getUriForFile(uploadImageActivity, uploadImageActivity.getApplicationContext().getPackageName() + ".provider", file);
                        uploadImageActivity.takePicture.launch(uri);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) obj;
                courseContentAdapter.dialog.dismiss();
                return;
            case 9:
                TimeTitleItemBinding timeTitleItemBinding = (TimeTitleItemBinding) obj;
                // Reuses whatever click handler the title view has, so tapping this view acts
                // exactly like tapping the title.
                timeTitleItemBinding.title.callOnClick();
                return;
            case 10:
                RecommendedVideosAdapter.VideoViewHolder videoViewHolder = (RecommendedVideosAdapter.VideoViewHolder) obj;
                // Clicks do nothing until a listener is set on the adapter.
                ExamSpecialListener examSpecialListener = videoViewHolder.adapter.listener;
                if (examSpecialListener != null) {
                    // The video comes from the holder's current adapter position, so it follows
                    // the item even after earlier rows are inserted or removed.
                    examSpecialListener.onVideoClick(videoViewHolder.adapter.videos.get(videoViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 11:
                ExpandableAdapter.ViewHolder viewHolder = (ExpandableAdapter.ViewHolder) obj;
                // Any state other than GONE, including
                // INVISIBLE, collapses the details.
                if (viewHolder.detailsView.getVisibility() == View.GONE) {
                    viewHolder.detailsView.setVisibility(View.VISIBLE);
                    // An up arrow marks the expanded state and a down arrow the collapsed one. The
                    // arrow sits in the title's end drawable slot.
                    viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                    return;
                }
                viewHolder.detailsView.setVisibility(View.GONE);
                viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                return;
            case 12:
                HelpFragment helpFragment = (HelpFragment) obj;
                // Uses the social links currently held by the dashboard view model.
                AppUtils.shareSocialLinks(helpFragment.getActivity(), helpFragment.dashboardViewModel.getSocialLinks());
                return;
            case 13:
                ContentFragment contentFragment = (ContentFragment) obj;
                // Opens WhatsApp with empty text, from the fragment's required context, which
                // throws if the fragment is not attached.
                AppUtils.openWhatsApp(contentFragment.requireContext(), "");
                return;
            case 14:
                RequestFormFragment requestFormFragment = (RequestFormFragment) obj;
                // Fields are checked in order: exam, subject, topic, comment. Only the first
                // missing one is reported per click. Each counts as missing if either the
                // validator or a zero text length says so.
                if (FormValidator.isEmpty(requestFormFragment.binding.examInput) || InputUtils.getTextLength(requestFormFragment.binding.examInput) == 0) {
                    requestFormFragment.showToast("Exam Field is Missing");
                    return;
                } else if (FormValidator.isEmpty(requestFormFragment.binding.subjectInput) || InputUtils.getTextLength(requestFormFragment.binding.subjectInput) == 0) {
                    requestFormFragment.showToast("Subject Field is Missing");
                    return;
                } else if (FormValidator.isEmpty(requestFormFragment.binding.topicInput) || InputUtils.getTextLength(requestFormFragment.binding.topicInput) == 0) {
                    requestFormFragment.showToast("Topic Field is Missing");
                    return;
                } else if (FormValidator.isEmpty(requestFormFragment.binding.commentInput) || InputUtils.getTextLength(requestFormFragment.binding.commentInput) == 0) {
                    requestFormFragment.showToast("Comment Field is Missing");
                    return;
                } else {
                    AppUtils.hideKeyboard(requestFormFragment.getActivity());
                    // The keyboard is hidden before posting. The model takes its text fields in
                    // the order exam, comment, subject, topic, which differs from the check order
                    // above, plus the course id and the picked image.
                    requestFormFragment.viewModel.postRequest(requestFormFragment, new RequestFormPostModel(requestFormFragment.courseId, requestFormFragment.binding.examInput.getText().toString(), requestFormFragment.binding.commentInput.getText().toString(), requestFormFragment.binding.subjectInput.getText().toString(), requestFormFragment.binding.topicInput.getText().toString(), requestFormFragment.imageHelper.getImage()));
                    return;
                }
            case 15:
                ChatFragment chatFragment = (ChatFragment) obj;
                // Same as code 13, but it uses the fragment's stored context field instead of
                // requireContext.
                AppUtils.openWhatsApp(chatFragment.context, "");
                return;
            default:
                return;
        }
    }
}
