/*
 * Runs one of thirteen small screen actions, picked by a kind code. They include going back,
 * closing dialogs, opening a course, posting a throttled comment, toggling a live chat panel,
 * revealing fragment content, sharing a quiz score and resuming a paused player. The target holds
 * the one object each branch needs and is cast inside that branch, so a mismatched kind and target
 * fails only when clicked. Codes 0 to 11 have their own cases, and any other value runs the
 * player-resume branch.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.appx.core.activity.ChangePasswordActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.LiveInteractiveActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.RecordedCommentModel;
import com.google.android.exoplayer2.Player;
import com.google.firebase.database.ServerValue;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.invalidation.TaskRunnable;
import app.ui.AllRecordAdapter;
import app.binding.FragmentBinding;
import app.ui2.ContactFragment;
import app.ui2.LiveDoubtsFragment;
import app.ui2.QuizOverviewFragment;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;

public final class ViewActionClickListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick. Only the default branch uses the clicked view.
    */
   public final int kind;
   public final Object target;

   /**
    * Nothing here checks that kind matches the target's real type.
    */
   public ViewActionClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            {
               ChangePasswordActivity activity = (ChangePasswordActivity) this.target;
               activity.onBackPressed();
               return;
            }
         case 1:
            {
               Dialog dialog = (Dialog) this.target;
               dialog.dismiss();
               return;
            }
         case 2:
            {
               FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) this.target;
               // Opens the course held on the activity, using its id, linked test-series id and
               // paid flag. The courseModel must already be set.
               activity.openCourse(activity.courseModel.getId(), activity.courseModel.getTest_series_id(), activity.courseModel.getIsPaid());
               return;
            }
         case 3:
            {
               LiveInteractiveActivity activity = (LiveInteractiveActivity) this.target;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               activity.onBackPressed();
               return;
            }
         case 4:
            {
               PreferenceCategoryActivity activity = (PreferenceCategoryActivity) this.target;
               Objects.requireNonNull(activity);
               return;
            }
         case 5:
            {
               VideoDownloadActivity activity = (VideoDownloadActivity) this.target;
               // The input text is read before any check, so when a comment is refused the text
               // stays in the field.
               String comment = activity.binding.commentInput.getText().toString();
               // The checks run in this order: blocked users are refused first, then empty input,
               // then the throttle flag. Only a comment that passes all three is sent.
               if (activity.userModel.isUserBlocked()) {
                  Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
               } else if (comment.length() > 0) {
                  if (activity.canPostComment) {
                     // Posting is throttled; the runnable re-enables it after the delay.
                     activity.canPostComment = false;
                     new Handler().postDelayed(new TaskRunnable(activity, 3), activity.commentDelay);
                     // The model sent carries the database server timestamp placeholder.
                     // setPostedAt with the device clock is applied to the same object only after
                     // sendRecordedComment is called.
                     RecordedCommentModel model = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                     activity.commentViewModel.sendRecordedComment(model, activity.videoKey);
                     model.setPostedAt(System.currentTimeMillis());
                     // The new comment is wrapped in a one-entry map and inserted at index 0, so
                     // it is first in the list handed to the adapter.
                     ArrayMap<String, RecordedCommentModel> map = new ArrayMap<>();
                     map.put("", model);
                     activity.comments.add(0, map);
                     activity.commentsAdapter.setComments(activity.comments);
                     activity.binding.commentInput.setText("");
                  } else {
                     // The wait message shows the delay in whole seconds. For example, a
                     // commentDelay of 30000 ms shows 30, and integer division drops any remainder
                     // below a second.
                     Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_30secs), Integer.valueOf(activity.commentDelay / 1000)), Toast.LENGTH_SHORT).show();
                  }
               } else {
                  Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
               }
               return;
            }
         case 6:
            {
               WebViewPlayerActivityLiveNew activity = (WebViewPlayerActivityLiveNew) this.target;
               // Each tap toggles the chat panel and swaps
               // the button icon to match.
               if (activity.binding.chatLayout.chatContainer.getVisibility() == View.VISIBLE) {
                  activity.binding.chatLayout.chatContainer.setVisibility(View.GONE);
                  activity.binding.chatLayout.chatInputLayout.setVisibility(View.GONE);
                  com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_chat).into(activity.binding.chatLayout.chatToggleButton);
               } else {
                  activity.binding.chatLayout.chatContainer.setVisibility(View.VISIBLE);
                  // When the panel opens, the input row is shown only if chatInputHidden is false.
                  // Closing always hides both.
                  if (!activity.chatInputHidden) {
                     activity.binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
                  }

                  com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_close_white).into(activity.binding.chatLayout.chatToggleButton);
               }
               return;
            }
         case 7:
            ((AllRecordAdapter) this.target).dialog.dismiss();
            return;
         case 8:
            {
               Fragment fragment = (FinanceMainHomeFragment) this.target;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               AppUtils.showMessage(fragment.requireContext(), "");
               return;
            }
         case 9:
            {
               LiveDoubtsFragment fragment = (LiveDoubtsFragment) this.target;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // Hiding the overlay and showing the content both need the binding. If it is unset,
               // the first check throws and neither change happens.
               FragmentBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.overlayView.setVisibility(View.GONE);
               FragmentBinding binding2 = fragment.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding2.contentView.setVisibility(View.VISIBLE);
               return;
            }
         case 10:
            {
               QuizOverviewFragment fragment = (QuizOverviewFragment) this.target;
               // Without it nothing is shared on this click, and the
               // permission array with code 9 is handed on instead.
               if (ContextCompat.checkSelfPermission(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                  // The share text is built from localised strings plus score/totalMarks and the
                  // exam name in quotes. For example, a score of 18 with totalMarks 20 appears as
                  // 18/20.
                  String shareText = fragment.activity.getResources().getString(R.string.hi) + "\n"
                          + fragment.activity.getResources().getString(R.string.quiz_share_l) + " " + fragment.score + "/" + fragment.totalMarks + " "
                          + fragment.activity.getResources().getString(R.string.quiz_share_score) + " \"" + fragment.examName + "\" "
                          + fragment.activity.getResources().getString(R.string.quiz_share_end, "Jordan Lee") + "\n"
                          + fragment.activity.getResources().getString(R.string.download_the);
                  AppUtils.shareText(fragment.activity, shareText);
               } else {
                  androidx.core.app.ActivityCompat.requestPermissions(fragment.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
               }
               return;
            }
         case 11:
            {
               Fragment fragment = (ContactFragment) this.target;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               AppUtils.showMessage(fragment.requireContext(), "");
               return;
            }
         default:
            {
               VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) this.target;
               // Any kind above 11, or any negative kind, ends up here. The player must be
               // non-null or the check throws. Once playback is set to resume, the clicked view
               // itself is hidden.
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Player player = fragment.player;
               Intrinsics.checkNotNull(player);
               player.setPlayWhenReady(true);
               view.setVisibility(View.GONE);
               return;
            }
      }
   }
}
