/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and an int kind, and onClick switches on kind, casts the target to the type that
 * branch expects and acts on it. The branches handle player fullscreen, comment sending, dialogs
 * and the quality picker, search, password change, pausing playback and forwarding a click. The
 * caller must pair kind with a target of the matching type, or the cast throws ClassCastException
 * at click time, and any kind outside 0 to 13 falls to the default branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.ActivityInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NewStreamingBinding;
import app.binding.VideoDialogBinding;
import app.payment.AppConfig;
import app.ui.AllRecordAdapter;
import app.ui.CourseContentAdapter;
import app.ui.PlayerSettingsAdapter;
import app.ui2.ChangePasswordFragment;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.utils.CustomOutgoingMessageViewHolder;
import com.google.android.exoplayer2.Player;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Selects the branch onClick runs; it is fixed at construction.
     */
    public final int kind;
    /**
     * The object acted on. Its runtime type must match the branch chosen by kind, for example a
     * Dialog for kind 9.
     */
    public final Object target;

    public ClickActionListener2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                // The flag is set first, so it is true even if the player call below throws.
                coreYoutubePlayer2Activity.isFullScreen = true;
                try {
                    // Any exception from the player is swallowed, so the layout changes below
                    // still run.
                    coreYoutubePlayer2Activity.getPlayer().setFullscreen(true);
                } catch (Exception e) {
                }
                // Locks the screen to landscape but lets the sensor choose which of the two
                // landscape sides is used.
                coreYoutubePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the container fills its parent in
                // both directions.
                coreYoutubePlayer2Activity.binding.playerContainer.getLayoutParams().height = -1;
                coreYoutubePlayer2Activity.binding.playerContainer.getLayoutParams().width = -1;
                // Changing fields on the existing LayoutParams does not trigger a relayout, and
                // requestLayout makes the new size take effect.
                coreYoutubePlayer2Activity.binding.playerContainer.requestLayout();
                // The toolbar is INVISIBLE, so it still keeps its
                // space in the layout.
                coreYoutubePlayer2Activity.enterFullScreenButton.setVisibility(View.GONE);
                // While fullscreen is on, only the exit button is shown.
                coreYoutubePlayer2Activity.exitFullScreenButton.setVisibility(View.VISIBLE);
                coreYoutubePlayer2Activity.fullScreenLayout.setVisibility(View.VISIBLE);
                coreYoutubePlayer2Activity.toolbar.setVisibility(View.INVISIBLE);
                return;
            case 1:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                exoLiveActivity.handleClick();
                return;
            case 2:
                ((FitAppSliderCourseActivity) this.target).binding.couponLayout.setVisibility(View.VISIBLE);
                return;
            case 3:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                // The text is captured before the field is cleared, so clearing the input below
                // does not change what is sent.
                String comment = livePlayer1Activity.binding.commentLayout.commentInput.getText().toString();
                // An empty comment is rejected with a toast, and nothing is sent.
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(livePlayer1Activity, livePlayer1Activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                livePlayer1Activity.binding.commentLayout.commentInput.setText("");
                livePlayer1Activity.sendComment(comment);
                return;
            case 4:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
                // Throws if the activity is null, before any field is touched.
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                // Each property below is checked in turn, and the first null one throws
                // UninitializedPropertyAccessException naming it. The settings dialog is dismissed
                // before the later checks, so it can already be closed when one of them fails.
                Dialog bookSelectionDialog = newStreamingActivity.settingsDialog;
                if (bookSelectionDialog != null) {
                    bookSelectionDialog.dismiss();
                    VideoDialogBinding videoDialogBinding = newStreamingActivity.playerQualityLayoutBinding;
                    if (videoDialogBinding != null) {
                        TextView textView = (TextView) videoDialogBinding.secondView;
                        ArrayList<String> arrayList = newStreamingActivity.videoQualities;
                        if (arrayList != null) {
                            NewStreamingBinding newStreamingBinding = newStreamingActivity.binding;
                            if (newStreamingBinding != null) {
                                // Shows the quality currently picked, using the spinner's selected
                                // index into videoQualities. For example, with qualities ["240p",
                                // "720p"] and index 1 it shows "720p". An index outside the list
                                // throws IndexOutOfBoundsException.
                                textView.setText(arrayList.get(newStreamingBinding.qualitySpinner.getSelectedIndex()));
                                ArrayList<String> arrayList2 = newStreamingActivity.videoQualities;
                                if (arrayList2 != null) {
                                    // A new adapter over the same quality list is built on every
                                    // click, with -1, false and the activity as its other
                                    // arguments.
                                    PlayerSettingsAdapter playerSettingsAdapter = new PlayerSettingsAdapter(arrayList2, -1, false, newStreamingActivity);
                                    VideoDialogBinding videoDialogBinding2 = newStreamingActivity.playerQualityLayoutBinding;
                                    if (videoDialogBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("playerQualityLayoutBinding");
                                        throw null;
                                    }
                                    ((RecyclerView) videoDialogBinding2.thirdView).setLayoutManager(new LinearLayoutManager(newStreamingActivity));
                                    VideoDialogBinding videoDialogBinding3 = newStreamingActivity.playerQualityLayoutBinding;
                                    if (videoDialogBinding3 != null) {
                                        ((RecyclerView) videoDialogBinding3.thirdView).setAdapter(playerSettingsAdapter);
                                        Dialog dialog = newStreamingActivity.qualityDialog;
                                        if (dialog != null) {
                                            // The quality dialog opens only after every check
                                            // above has passed.
                                            dialog.show();
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("qualityDialog");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("playerQualityLayoutBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("videoQualities");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoQualities");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerQualityLayoutBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsDialog");
                    throw null;
                }
            case 5:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                signUpWithExtraFieldsActivity.finish();
                return;
            case 6:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                Intrinsics.checkNotNullParameter(storeSearchActivity, "this$0");
                storeSearchActivity.performSearch(0);
                return;
            case 7:
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.target;
                studyMaterialActivity.getClass();
                // When search is disabled, the click does nothing.
                if (AppConfig.isSearchEnabled()) {
                    Intent intent = new Intent(studyMaterialActivity, SearchActivity.class);
                    intent.putExtra("ScreenName", "Dashboard");
                    studyMaterialActivity.startActivity(intent);
                    return;
                }
                return;
            case 8:
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.target;
                // Same flow as the live player comment branch: empty text is rejected with a
                // toast, and otherwise the input is cleared and the captured text is sent.
                String liveComment = webViewPlayerActivityLiveNew.binding.commentLayout.commentInput.getText().toString();
                if (AppUtils.isNullOrEmpty(liveComment)) {
                    Toast.makeText(webViewPlayerActivityLiveNew, webViewPlayerActivityLiveNew.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                webViewPlayerActivityLiveNew.binding.commentLayout.commentInput.setText("");
                webViewPlayerActivityLiveNew.sendComment(liveComment);
                return;
            case 9:
                Dialog dialog2 = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            case 10:
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.target;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                // Dismisses the dialog held by the adapter.
                courseContentAdapter.dialog.dismiss();
                return;
            case 11:
                // Only shows a message through the row's context, and no PDF is opened.
                Toast.makeText(((AllRecordAdapter.PdfRowHolder) this.target).itemView.getContext(), "Pdf is not live yet", Toast.LENGTH_SHORT).show();
                return;
            case 12:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                // All three fields are copied into the fragment before any check, so they hold the
                // latest input even when validation fails.
                changePasswordFragment.newPassword = changePasswordFragment.binding.newPasswordInput.getText().toString();
                changePasswordFragment.currentPassword = changePasswordFragment.binding.currentPasswordInput.getText().toString();
                changePasswordFragment.confirmPassword = changePasswordFragment.binding.confirmPasswordInput.getText().toString();
                // When passwordChanged is set, the current password is ignored. New and confirm
                // must both be non-empty and equal, and every other case, empty fields included,
                // reports a mismatch.
                if (changePasswordFragment.passwordChanged) {
                    if (!AppUtils.isNullOrEmpty(changePasswordFragment.newPassword) && !AppUtils.isNullOrEmpty(changePasswordFragment.confirmPassword) && changePasswordFragment.newPassword.equals(changePasswordFragment.confirmPassword)) {
                        changePasswordFragment.changePassword();
                        return;
                    }
                    androidx.fragment.app.FragmentActivity host = changePasswordFragment.activity;
                    android.widget.Toast.makeText(host, R.string.new_passwords_not_matched, Toast.LENGTH_LONG).show();
                    return;
                } else if (!changePasswordFragment.newPassword.isEmpty() && !changePasswordFragment.currentPassword.isEmpty() && !changePasswordFragment.confirmPassword.isEmpty() && changePasswordFragment.confirmPassword.equals(changePasswordFragment.newPassword)) {
                    changePasswordFragment.changePassword();
                    return;
                } else if (changePasswordFragment.newPassword.isEmpty() || changePasswordFragment.currentPassword.isEmpty() || changePasswordFragment.confirmPassword.isEmpty()) {
                    androidx.fragment.app.FragmentActivity host2 = changePasswordFragment.activity;
                    android.widget.Toast.makeText(host2, R.string.field_is_empty, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    androidx.fragment.app.FragmentActivity host3 = changePasswordFragment.activity;
                    android.widget.Toast.makeText(host3, R.string.new_passwords_not_matched, Toast.LENGTH_LONG).show();
                    return;
                }
            case 13:
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                Player player = videoCourseDetailFragment.player;
                // If there is no player, pausing is skipped, but the flag below is still written.
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                // apply writes the preference asynchronously, and the flag is recorded whether or
                // not a player existed.
                videoCourseDetailFragment.preferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                return;
            default:
                // Any kind other than 0 to 13 lands here. It forwards the click to the holder's
                // itemView, which runs whatever listener that view has.
                CustomOutgoingMessageViewHolder customOutgoingMessageViewHolder = (CustomOutgoingMessageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(customOutgoingMessageViewHolder, "this$0");
                customOutgoingMessageViewHolder.itemView.callOnClick();
                return;
        }
    }
}
