/*
 * Dispatches clicks by kind to one of fifteen branches, each casting target to the one screen,
 * adapter or dialog type that branch expects. The branches cover player controls (unlocking,
 * toggling full screen, jumping to live), opening other activities with extras, showing or
 * dismissing views and dialogs, sharing a referral message, and a permission-gated image picker.
 * Kinds 1, 4, 5 and 6 check the activity fields they read and throw
 * UninitializedPropertyAccessException if one is unset. Nothing is kept between clicks except the
 * state each target owns.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.content.pm.ActivityInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import app.binding.ExoPlayerBinding;
import app.binding.ImageOptionsBinding;
import app.binding.PaymentsBinding;
import app.payment.PaymentDialog;
import app.ui.RecordAdapter;
import app.ui2.GeneralFragment;
import app.ui2.LiveUpcomingFragment;
import app.ui2.ProfileEditFragment;
import app.util.AppUtils;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.PreviousLiveActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qumfjx.qqfzms.R;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;

import java.util.Objects;

// Shared click listener: kind selects the handler, target is the captured screen, dialog or adapter.
public final class ViewClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                // Clearing the flag alone changes nothing visible; updateControls is called
                // afterwards so the controls reflect the unlocked state.
                coreYoutubePlayer2Activity.isControlsLocked = false;
                coreYoutubePlayer2Activity.updateControls();
                return;
            case 1:
                CustomExoPlayerActivity customExoPlayerActivity = (CustomExoPlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(customExoPlayerActivity, "this$0");
                // True restores the portrait layout below; false enters landscape full screen
                // further down. Each path ends by flipping isFullScreen.
                if (customExoPlayerActivity.isFullScreen) {
                    customExoPlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ImageView imageView = customExoPlayerActivity.fullScreenBtn;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
                        throw null;
                    }
                    // The button shows the enter icon, because the next tap will enter full screen
                    // again.
                    imageView.setImageDrawable(ContextCompat.getDrawable(customExoPlayerActivity, R.drawable.exo_controls_fullscreen_enter));
                    // SYSTEM_UI_FLAG_VISIBLE replaces the FULLSCREEN flag set on entry, so the
                    // status bar comes back.
                    customExoPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    // The action bar is optional, and a null one is skipped in both directions.
                    if (customExoPlayerActivity.getSupportActionBar() != null) {
                        ActionBar actionBar = customExoPlayerActivity.getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar);
                        actionBar.show();
                    }
                    ExoPlayerBinding playerBinding = customExoPlayerActivity.binding;
                    if (playerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Resize mode 0 is ExoPlayer's fit mode, used for the portrait layout.
                    playerBinding.playerView.setResizeMode(0);
                    ExoPlayerBinding playerBinding2 = customExoPlayerActivity.binding;
                    if (playerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The container's existing params are edited and set back, and the layout only
                    // updates once they are set. Width -1 is MATCH_PARENT, and height comes from
                    // the portrait dimension resource.
                    ViewGroup.LayoutParams layoutParams = playerBinding2.playerContainer.getLayoutParams();
                    Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                    layoutParams.width = -1;
                    layoutParams.height = customExoPlayerActivity.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
                    ExoPlayerBinding playerBinding3 = customExoPlayerActivity.binding;
                    if (playerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerBinding3.playerContainer.setLayoutParams(layoutParams);
                    customExoPlayerActivity.isFullScreen = false;
                    return;
                }
                // Sensor landscape lets the device use either landscape side.
                customExoPlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                customExoPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                ImageView imageView2 = customExoPlayerActivity.fullScreenBtn;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
                    throw null;
                }
                imageView2.setImageDrawable(ContextCompat.getDrawable(customExoPlayerActivity, R.drawable.exo_controls_fullscreen_exit));
                if (customExoPlayerActivity.getSupportActionBar() != null) {
                    ActionBar actionBar2 = customExoPlayerActivity.getSupportActionBar();
                    Intrinsics.checkNotNull(actionBar2);
                    actionBar2.hide();
                }
                // Phones use the resize mode AppUtils returns, while tablets always get mode 1,
                // ExoPlayer's fixed-width mode.
                if (!AppUtils.isTablet(customExoPlayerActivity)) {
                    ExoPlayerBinding playerBinding4 = customExoPlayerActivity.binding;
                    if (playerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerBinding4.playerView.setResizeMode(AppUtils.getPlayerResizeMode());
                } else {
                    ExoPlayerBinding playerBinding5 = customExoPlayerActivity.binding;
                    if (playerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerBinding5.playerView.setResizeMode(1);
                }
                ExoPlayerBinding playerBinding6 = customExoPlayerActivity.binding;
                if (playerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams2 = playerBinding6.playerContainer.getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams2, "getLayoutParams(...)");
                // Both sides set to -1 (MATCH_PARENT), so the container fills the screen.
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                ExoPlayerBinding playerBinding7 = customExoPlayerActivity.binding;
                if (playerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerBinding7.playerContainer.setLayoutParams(layoutParams2);
                customExoPlayerActivity.isFullScreen = true;
                return;
            case 2:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                // After the jump to the live edge, the progress bar is filled to its max and
                // playback resumes, even if it was paused. liveProgressBar is read unchecked, so
                // it must be set before this click.
                exoLiveActivity.jumpToLive();
                ProgressBar progressBar = exoLiveActivity.liveProgressBar;
                progressBar.setProgress(progressBar.getMax());
                ((BasePlayer) exoLiveActivity.player).play();
                return;
            case 3:
                Context mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, PreferenceCategoryActivity.class));
                return;
            case 4:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                PaymentsBinding paymentsBinding = paymentFormActivity.paymentsBinding;
                if (paymentsBinding != null) {
                    // An unset binding throws instead.
                    paymentsBinding.paymentLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 5:
                ReferralActivity referralActivity = (ReferralActivity) this.target;
                Intrinsics.checkNotNullParameter(referralActivity, "this$0");
                // The share message must be set before the click; if it is unset, this throws
                // before any intent is built.
                String str = referralActivity.shareMessage;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shareMessage");
                    throw null;
                }
                try {
                    PackageManager packageManager = referralActivity.getPackageManager();
                    // The message is URL-encoded into the WhatsApp send link; for example, "Join
                    // now" becomes text=Join%20now.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://api.whatsapp.com/send?text=" + Uri.encode(str)));
                    // The regular WhatsApp package is tried first, then the business package. If
                    // neither resolves an activity, the no_whatsapp toast is shown.
                    intent.setPackage("com.whatsapp");
                    if (intent.resolveActivity(packageManager) != null) {
                        referralActivity.startActivity(intent);
                        return;
                    }
                    intent.setPackage("com.whatsapp.w4b");
                    if (intent.resolveActivity(packageManager) != null) {
                        referralActivity.startActivity(intent);
                        return;
                    } else {
                        Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    // Any exception while resolving or starting the intent is logged as text, then
                    // shows the same toast as a missing app.
                    Logger2.log(e.toString());
                    Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 6:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // The picker opens only when both permissions are held. Otherwise camera is
                // requested first, and storage only once camera is granted, so one click asks for
                // at most one permission.
                if (AppUtils.hasStoragePermission(signUpWithExtraFieldsActivity) && AppUtils.hasCameraPermission(signUpWithExtraFieldsActivity)) {
                    Dialog dialog = signUpWithExtraFieldsActivity.imageDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // With a transparent window background, only the dialog layout's own
                    // background is drawn.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    ImageOptionsBinding optionsBinding = signUpWithExtraFieldsActivity.optionsBinding;
                    if (optionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }
                    // New listeners bound to this activity, with kinds 4 and 6, are attached to
                    // the camera and gallery buttons on every click before show. They replace any
                    // set by an earlier click.
                    optionsBinding.cameraButton.setOnClickListener(new ClickHandler6(signUpWithExtraFieldsActivity, 4));
                    ImageOptionsBinding optionsBinding2 = signUpWithExtraFieldsActivity.optionsBinding;
                    if (optionsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }
                    optionsBinding2.galleryButton.setOnClickListener(new PrimaryClickListener(signUpWithExtraFieldsActivity, 6));
                    Dialog dialog2 = signUpWithExtraFieldsActivity.imageDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }
                } else if (!AppUtils.hasCameraPermission(signUpWithExtraFieldsActivity)) {
                    ActivityResultLauncher<String> cameraLauncher = signUpWithExtraFieldsActivity.cameraPermission;
                    if (cameraLauncher != null) {
                        cameraLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (!AppUtils.hasStoragePermission(signUpWithExtraFieldsActivity)) {
                    ActivityResultLauncher<String> storageLauncher = signUpWithExtraFieldsActivity.readStoragePermission;
                    if (storageLauncher != null) {
                        // Storage goes through an AppUtils helper that takes the launcher, while
                        // camera launches its permission string directly.
                        AppUtils.requestStoragePermission(storageLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                } else {
                    return;
                }
            case 7:
                ((TeacherDetailsActivity) this.target).contentLayout.setVisibility(View.VISIBLE);
                return;
            case 8:
                WebViewPlayerActivityLiveNew liveActivity = (WebViewPlayerActivityLiveNew) this.target;
                Objects.requireNonNull(liveActivity);
                Intent intent2 = new Intent(liveActivity, SliderCourseActivity.class);
                // The requireNonNull guards only the activity; videoModel is read directly, and
                // isSpecial is always true.
                intent2.putExtra("id", liveActivity.videoModel.getCourseID());
                intent2.putExtra("isSpecial", true);
                liveActivity.startActivity(intent2);
                return;
            case 9:
                // Generic case: any Dialog passed as target is dismissed.
                Dialog dialog3 = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                dialog3.dismiss();
                return;
            case 10:
                RecordAdapter recordAdapter = (RecordAdapter) this.target;
                Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
                // Dismisses the adapter's own dialog field, not a dialog captured at creation.
                recordAdapter.dialog.dismiss();
                return;
            case 11:
                Fragment generalFragment = (GeneralFragment) this.target;
                Objects.requireNonNull(generalFragment);
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when clicked.
                generalFragment.startActivity(new Intent(generalFragment.requireActivity(), ReferralActivity.class));
                return;
            case 12:
                LiveUpcomingFragment liveUpcomingFragment = (LiveUpcomingFragment) this.target;
                Objects.requireNonNull(liveUpcomingFragment);
                Intent intent3 = new Intent(liveUpcomingFragment.getActivity(), PreviousLiveActivity.class);
                // Course id, purchase status and folder flag are passed unchanged to the
                // previous-live screen.
                intent3.putExtra("courseid", liveUpcomingFragment.courseId);
                intent3.putExtra("isPurchased", liveUpcomingFragment.purchaseStatus);
                intent3.putExtra("isFolderCourse", liveUpcomingFragment.folderCourse);
                liveUpcomingFragment.startActivity(intent3);
                return;
            case 13:
                ((ProfileEditFragment) this.target).otpDialog.cancel();
                return;
            default:
                PaymentDialog paymentDialog = (PaymentDialog) this.target;
                Intrinsics.checkNotNullParameter(paymentDialog, "this$0");
                // Fires the submit button's existing listener, so this path runs the same submit
                // logic as a direct tap. Every kind outside 0 to 13 ends up here.
                paymentDialog.binding.submitButton.callOnClick();
                return;
        }
    }

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects the onClick branch; any value outside 0 to 13 expects a PaymentDialog target.
     */
    public final int kind;
    public final Object target;
}
