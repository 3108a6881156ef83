/*
 * Handles clicks from many screens through one listener. The kind given at construction decides
 * both the type the target is cast to and the action taken. Most branches only call a method on
 * the target or start another activity. A few hold their own logic: a storage-permission check
 * before a player action, recording a purchase notification before buying a folder course,
 * rate-limited posting of a comment while streaming, and toggling the player's orientation. Kinds
 * 0 to 16 each have a branch, and any other value treats the target as a list-item binding.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.content.pm.PackageManager;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentActivity;

import app.binding.HomeScreenBinding2;
import app.binding.ListItemBinding;
import app.payment.AppConfig;
import app.tasks.ActivityTask;
import app.ui.CourseContentAdapter;
import app.ui.LiveVideoAdapter3;
import app.ui2.AnswerScriptFragment;
import app.ui2.ContentFragment;
import app.ui2.FolderCourseFragment;
import app.ui2.CameraFragment;
import app.ui2.VideoDoubtFragment;
import app.util.AppUtils;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewOTPSignUpDropdownAcitivty;
import com.appx.core.activity.NewsWebViewActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.VideoDoubtsUserActivity;
import com.appx.core.activity.VideoJsPlayer;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.RecordedCommentModel;
import com.google.firebase.database.ServerValue;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class ClickActionHandler2 implements View.OnClickListener {
    /**
     * Must match the type of the target passed in; a mismatched pair fails with ClassCastException
     * only when the view is clicked.
     */
    public final int kind;
    public final Object target;

    public ClickActionHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
    CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
            // Set before both paths below, so the activity already holds this action code whenever
            // performSelectedAction runs.
            coreYoutubePlayer2Activity.selectedAction = "2";
                    // On Android 13 (TIRAMISU) and later the action runs with no
                    // READ_EXTERNAL_STORAGE check; on older versions it runs here only if the
                    // permission is already granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        coreYoutubePlayer2Activity.performSelectedAction();
                    } else if (androidx.core.content.ContextCompat.checkSelfPermission(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        coreYoutubePlayer2Activity.performSelectedAction();
                    } else {
                        // The reason is told first where the system asks for one; the permission is asked for either way.
                        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                            Toast.makeText(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                        }
                        // The answer comes back to the activity's onRequestPermissionsResult with
                        // request code 10011; the action is not run in this branch.
                        androidx.core.app.ActivityCompat.requestPermissions(coreYoutubePlayer2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    }
            return;
        }
            case 1: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                // Each value is read from the activity's courseModel at click time, so a null
                // model fails at the first getter with NullPointerException.
                CourseModel courseModel = folderNewCourseDetailActivity.courseModel;
                String courseName = courseModel.getCourseName();
                CourseModel courseModel2 = folderNewCourseDetailActivity.courseModel;
                String id = courseModel2.getId();
                CourseModel courseModel3 = folderNewCourseDetailActivity.courseModel;
                String courseThumbnail = courseModel3.getCourseThumbnail();
                CourseModel courseModel4 = folderNewCourseDetailActivity.courseModel;
                String price = courseModel4.getPrice();
                CourseModel courseModel5 = folderNewCourseDetailActivity.courseModel;
                String priceWithoutGst = courseModel5.getPriceWithoutGst();
                CourseModel courseModel6 = folderNewCourseDetailActivity.courseModel;
                String mrp = courseModel6.getMrp();
                CourseModel courseModel7 = folderNewCourseDetailActivity.courseModel;
                String test_series_id = courseModel7.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The notification is recorded before the purchase starts; the same FolderCourse
                // type also supplies its key, as a String, for proceedToPurchase.
                AppUtils.setPurchaseNotification(folderNewCourseDetailActivity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                CourseModel courseModel8 = folderNewCourseDetailActivity.courseModel;
                folderNewCourseDetailActivity.proceedToPurchase(courseModel8, courseModel8.getId(), String.valueOf(purchaseType.getKey()));
                return;
            }
            case 2: {
        MainActivity mainActivity = (MainActivity) this.target;
        Objects.requireNonNull(mainActivity);
        throw null;
    }
            case 3: {

                NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = (NewOTPSignUpDropdownAcitivty) this.target;
                // Clicking acts as the screen's back button, as in kinds 4 and 6.
                newOTPSignUpDropdownAcitivty.onBackPressed();
                return;
            }
            case 4: {
            ((NewsWebViewActivity) this.target).onBackPressed();
            return;
        }
            case 5: {
                ((PdfViewerActivity) this.target).onActionClick();
                return;
            }
            case 6: {
                ((SettingActivity) this.target).onBackPressed();
                return;
            }
            case 7: {
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                String comment = streamingActivity.binding.commentInput.getText().toString();
                // Checks run in order: a blocked user gets the comment-disabled toast even if text
                // was typed; empty text asks for a comment; non-empty text is posted only while
                // canComment is true, and otherwise a wait toast shows.
                if (streamingActivity.userStatus.isUserBlocked()) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {
                    if (streamingActivity.canComment) {
                        // Cleared at once, so clicks within the delay reach the wait toast; an
                        // ActivityTask for this activity is posted on the main looper to run after
                        // commentDelay milliseconds.
                        streamingActivity.canComment = false;
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).postDelayed(new ActivityTask(streamingActivity, 1), (long) streamingActivity.commentDelay);
                        String userId = streamingActivity.loginManager.getUserId();
                        String userName = streamingActivity.loginManager.getUserName();
                        // ServerValue.TIMESTAMP is the Firebase Realtime Database placeholder that
                        // the server replaces with its own time on write; the new comment starts
                        // with an empty reply list.
                        Map<String, String> timestamp = ServerValue.TIMESTAMP;
                        ArrayList<RecordedCommentModel> arrayList = new ArrayList<>();
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(userId, userName, comment, timestamp, arrayList);
                        streamingActivity.commentViewModel.sendRecordedComment(recordedCommentModel, streamingActivity.commentKey);
                        // The posted time is set from the device clock after the send call.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                        // The comment is wrapped in a one-entry map under an empty key and
                        // inserted at index 0, so it appears first; the adapter is then given the
                        // whole list and the input is emptied.
                        arrayMap.put("", recordedCommentModel);
                        streamingActivity.comments.add(0, arrayMap);
                        streamingActivity.commentsAdapter.setComments(streamingActivity.comments);
                        streamingActivity.binding.commentInput.setText("");
                        return;
                    }
                    // The delay is shown in whole seconds by integer division: 30000 gives 30 and
                    // 45500 gives 45.
                    Toast.makeText(streamingActivity, String.format(streamingActivity.getResources().getString(R.string.wait_30secs), new Object[]{Integer.valueOf(streamingActivity.commentDelay / 1000)}), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 8: {
                TestActivity testActivity = (TestActivity) this.target;
                testActivity.dialog.dismiss();
                // The field is cleared after dismissal, so the activity stops holding the closed
                // dialog.
                testActivity.dialog = null;
                return;
            }
            case 9: {
                VideoJsPlayer videoJsPlayer = (VideoJsPlayer) this.target;
                // Landscape switches to -1, which is SCREEN_ORIENTATION_UNSPECIFIED and leaves the
                // choice to the system; otherwise it switches to sensor landscape. The flag flips
                // afterwards, so it matches the mode just requested.
                if (videoJsPlayer.isLandscape) {
                    videoJsPlayer.setRequestedOrientation(-1);
                } else {
                    videoJsPlayer.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                videoJsPlayer.isLandscape = !videoJsPlayer.isLandscape;
                return;
            }
            case 10: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.target;
                // Only shows a short not-live notice; kind 11 does the same for a different
                // adapter type.
                Toast.makeText(courseContentAdapter.activity, AppUtils.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
            return;
        }
            case 12: {

                CameraFragment instantDoubtsFragment = (CameraFragment) this.target;
                FragmentActivity activity = instantDoubtsFragment.requireActivity();
                // Opens the live doubts screen, then resets the capture UI: the preview is hidden,
                // the options are shown, the stored image Uri is cleared, and the placeholder
                // drawable is restored using a fresh theme.
                instantDoubtsFragment.startActivity(new Intent(activity, CourseLiveDoubtsActivity.class));
                instantDoubtsFragment.binding.preview.setVisibility(View.GONE);
                instantDoubtsFragment.binding.optionsLayout.setVisibility(View.VISIBLE);
                instantDoubtsFragment.cameraImageUri = null;
                ImageView imagePreview = instantDoubtsFragment.binding.previewImage;
                Resources resources = instantDoubtsFragment.getResources();
                Resources.Theme theme = instantDoubtsFragment.getResources().newTheme();
                imagePreview.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                return;
            }
            case 11: {
                LiveVideoAdapter3 liveVideoAdapter = (LiveVideoAdapter3) this.target;
                Toast.makeText(liveVideoAdapter.context, liveVideoAdapter.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            }
            case 13: {
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.target;
                Context context = folderCourseFragment.requireContext();
                Intent intent = new Intent(context, SearchActivity.class);
                // Opens the search screen limited to folders, with Dashboard given as its screen
                // name.
                intent.putExtra("showOnlyFolder", true);
                intent.putExtra("ScreenName", "Dashboard");
                folderCourseFragment.startActivity(intent);
                return;
            }
            case 14: {
                ContentFragment contentFragment = (ContentFragment) this.target;
                // The course filter from AppConfig is saved with apply, which commits
                // asynchronously, before the folder list opens; the title passed on is the label
                // text after formatTitle.
                contentFragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getNewCourseFilter()).apply();
                Context context = contentFragment.context;
                Intent intent = new Intent(context, FolderCoursesActivity.class);
                HomeScreenBinding2 homeScreenBinding = contentFragment.binding;
                intent.putExtra("title", AppUtils.formatTitle(homeScreenBinding.titleLabel.getText().toString()));
                contentFragment.startActivity(intent);
                return;
            }
            case 15: {
                AnswerScriptFragment answerScriptFragment = (AnswerScriptFragment) this.target;
            Objects.requireNonNull(answerScriptFragment);
            // Offers any openable PDF through a chooser; the picked document returns to the
            // fragment's onActivityResult with request code 100.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("application/pdf");
            intent.addCategory("android.intent.category.OPENABLE");
            answerScriptFragment.startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), 100);
            return;
            }
            case 16: {
                VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) this.target;
                FragmentActivity activity = videoDoubtFragment.requireActivity();
                videoDoubtFragment.startActivity(new Intent(activity, VideoDoubtsUserActivity.class));
                return;
            }
            default: {
                ListItemBinding actionButtonHolder = (ListItemBinding) this.target;
                // Runs the action button's own click listener; unlike performClick, callOnClick
                // plays no click sound.
                actionButtonHolder.actionButton.callOnClick();
            return;
        }
        }
    }
}
