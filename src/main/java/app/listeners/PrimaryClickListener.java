/*
 * Routes a click to one of fourteen screen actions, chosen by the kind passed along with the
 * object the action works on. Each case casts that object to the one activity, fragment or binding
 * it expects, so a listener built with a mismatched pair fails with ClassCastException when
 * clicked. Most cases open another screen, close one or forward the click to another view. The
 * profile case checks the network and validates input, then either requests an OTP or saves the
 * profile. The two image cases check storage permission before launching a gallery picker.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.binding.BottomNavBinding;
import app.dialogs.DatePickerDialogFragment;
import app.logging.Logger2;
import app.payment.PaymentFragment;
import app.ui2.CameraFragment;
import app.ui2.DismissListener;
import app.ui2.ProfileEditFragment;
import app.ui2.TopScorerFragment;
import app.util.AppUtils;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.NewOTPSignUpActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.SubjectiveTopScorerActivity;
import com.qumfjx.qqfzms.R;

import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; any value other than 0 to 12 falls to the date picker case.
     */
    public final int kind;
    public final Object target;

    /**
     * target must be of the type that the chosen kind casts to.
     */
    public PrimaryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only the profile case uses this, as its validity flag: it starts true and each failed
        // check sets it false.
        boolean z = true;
        switch (this.kind) {
            case 0:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                Objects.requireNonNull(coreYoutubePlayer2Activity);
                // The quiz title id and user id are logged before the fetch, and the activity
                // itself is passed to the view model along with the id.
                Logger2.log("onCreate: \n" + coreYoutubePlayer2Activity.quizTitleModel.getQuizTitleId() + "\n" + coreYoutubePlayer2Activity.loginManager.getUserId());
                coreYoutubePlayer2Activity.quizViewModel.fetchQuizByTitleId(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.quizTitleModel.getQuizTitleId());
                return;
            case 1:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                // The dialog window is given full width, content height and bottom gravity before
                // show is called, so it opens along the bottom edge.
                exoLiveActivity.chatDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                exoLiveActivity.chatDialog.getWindow().setGravity(Gravity.BOTTOM);
                // The chat button is disabled before the dialog opens, and the close button's
                // listener is installed again on every open.
                exoLiveActivity.binding.controls.chatButton.setEnabled(false);
                exoLiveActivity.chatDialogBinding.closeButton.setOnClickListener(new SecondaryClickListener(exoLiveActivity, 2));
                exoLiveActivity.binding.controls.chatIndicator.setVisibility(View.GONE);
                exoLiveActivity.chatDialog.show();
                // The delayed action is posted on the message input to run 200 ms after the dialog
                // has been shown.
                exoLiveActivity.chatDialogBinding.messageInput.postDelayed(new DelayedAction(exoLiveActivity, 1), 200L);
                return;
            case 2:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                // Hides the overlay and shows the content.
                livePlayer1Activity.binding.overlayLayout.overlayView.setVisibility(View.GONE);
                livePlayer1Activity.binding.contentLayout.contentView.setVisibility(View.VISIBLE);
                return;
            case 3:
                NewOTPSignUpActivity newOTPSignUpActivity = (NewOTPSignUpActivity) this.target;
                Intrinsics.checkNotNullParameter(newOTPSignUpActivity, "this$0");
                // Going through onBackPressed means any back handling the activity defines applies
                // here too.
                newOTPSignUpActivity.onBackPressed();
                return;
            case 4:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                Objects.requireNonNull(pdfViewerActivity);
                // The new viewer receives this viewer's URL, title and save flag under the keys
                // url, title and save_flag.
                Intent intent = new Intent(pdfViewerActivity, NewPDFViewerActivity.class);
                intent.putExtra("url", pdfViewerActivity.pdfUrl);
                intent.putExtra("title", pdfViewerActivity.pdfTitle);
                intent.putExtra("save_flag", pdfViewerActivity.saveFlag);
                pdfViewerActivity.startActivity(intent);
                return;
            case 5:
                Activity activity = (SearchActivity) this.target;
                activity.finish();
                return;
            case 6:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // The image dialog is dismissed first, on both the gallery path and the permission
                // path.
                Dialog imageDialog = signUpWithExtraFieldsActivity.imageDialog;
                if (imageDialog == null) {
                    // An imageDialog that was never assigned throws here; the two launchers below
                    // behave the same way.
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }
                imageDialog.dismiss();
                // With storage permission, a chooser over image pick targets goes to
                // galleryLauncher. Without it, only the permission request is launched and no
                // picker opens on this click.
                if (AppUtils.hasStoragePermission(signUpWithExtraFieldsActivity)) {
                    Intent intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    ActivityResultLauncher launcher = signUpWithExtraFieldsActivity.galleryLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                    launcher.launch(Intent.createChooser(intent2, AppUtils.getStringResource(R.string.select_image)));
                } else {
                    ActivityResultLauncher permissionLauncher = signUpWithExtraFieldsActivity.readStoragePermission;
                    if (permissionLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission((ActivityResultLauncher<String>) permissionLauncher);
                }
                return;
            case 7:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                // uploadType is set to "1" before any permission branch, so it stays set even when
                // no picker opens.
                streamingActivity.uploadType = "1";
                // From Android 13 (TIRAMISU) on, the picker opens without checking
                // READ_EXTERNAL_STORAGE; below that level the permission decides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    streamingActivity.openFilePicker();
                    return;
                } else if (ContextCompat.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    streamingActivity.openFilePicker();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The result of the request is delivered to the activity's
                    // onRequestPermissionsResult under request code 10011.
                    ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 8:
                BottomNavBinding bottomNavBinding = (BottomNavBinding) this.target;
                Intrinsics.checkNotNullParameter(bottomNavBinding, "$this_apply");
                // Forwards the click to the binding's root view, so the root's own listener does
                // the work.
                bottomNavBinding.getRoot().performClick();
                return;
            case 9:
                CameraFragment instantDoubtsFragment = (CameraFragment) this.target;
                Intrinsics.checkNotNullParameter(instantDoubtsFragment, "this$0");
                // A course that is not purchased stops here with a toast. Past this check, the
                // storage test and launchers work as in the sign up case.
                if (instantDoubtsFragment.isNotPurchased()) {
                    Toast.makeText(instantDoubtsFragment.getHostActivity(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(instantDoubtsFragment.requireContext())) {
                    Intent intent3 = new Intent();
                    intent3.setType("image/*");
                    intent3.setAction("android.intent.action.PICK");
                    ActivityResultLauncher launcher2 = instantDoubtsFragment.galleryLauncher;
                    if (launcher2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                    launcher2.launch(Intent.createChooser(intent3, AppUtils.getStringResource(R.string.select_image)));
                } else {
                    ActivityResultLauncher permissionLauncher2 = instantDoubtsFragment.readStoragePermission;
                    if (permissionLauncher2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(permissionLauncher2);
                }
                return;
            case 10:
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                // The network test only asks whether an active network exists. With none, the
                // input is neither validated nor saved, and an alert is shown instead.
                if (Boolean.valueOf(((ConnectivityManager) profileEditFragment.requireContext().getSystemService("connectivity")).getActiveNetworkInfo() != null).booleanValue()) {
                    String trim = profileEditFragment.binding.nameInput.getText().toString().trim();
                    Intrinsics.checkNotNullParameter(trim, "s");
                    // The name is checked first; a blank name shows a toast and skips the phone
                    // check, so one click shows at most one message.
                    if (!AppUtils.isTextEmpty(trim)) {
                        boolean z2;
                        String trim2 = profileEditFragment.binding.phoneInput.getText().toString().trim();
                        Intrinsics.checkNotNullParameter(trim2, "s");
                        // The phone must be non-blank and match the pattern. That means an
                        // optional prefix of + or up to two zeros followed by 91 and an optional
                        // dash, or a single 0, then a digit from 6 to 9 and nine more digits. For
                        // example, 9876543210 and +91-9876543210 pass, 5876543210 fails on its
                        // first digit, and 987654321 has too few digits.
                        if (AppUtils.isTextEmpty(trim2) || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(trim2).matches()) {
                            z2 = false;
                        } else {
                            z2 = true;
                        }
                        if (!z2) {
                            Toast.makeText(profileEditFragment.requireContext(), AppUtils.getStringResource(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                            z = false;
                        }
                    } else {
                        Toast.makeText(profileEditFragment.requireContext(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                        z = false;
                    }
                    // When both checks pass, the trimmed phone input is compared with the phone
                    // held by loginManager; updateProfile runs directly only when they are equal.
                    if (z) {
                        // A changed phone number has to be verified by OTP first
                        if (!profileEditFragment.loginManager.getPhone().equals(profileEditFragment.binding.phoneInput.getText().toString().trim())) {
                            profileEditFragment.showProgress();
                            // The fragment itself is handed to the view model to receive the OTP
                            // response, after progress has been shown.
                            profileEditFragment.authViewModel.getOTPV2(profileEditFragment.binding.phoneInput.getText().toString().trim(), profileEditFragment);
                            return;
                        }
                        profileEditFragment.updateProfile();
                        return;
                    }
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(profileEditFragment.requireContext());
                builder.setMessage("No Internet Connection");
                // The alert is cancelable, and nothing is retried after it closes.
                builder.setCancelable(true).setPositiveButton("Ok", DismissListener.INSTANCE).create().show();
                return;
            case 11:
                TopScorerFragment topScorerFragment = (TopScorerFragment) this.target;
                Objects.requireNonNull(topScorerFragment);
                Intent intent4 = new Intent(topScorerFragment.getContext(), SubjectiveTopScorerActivity.class);
                // Passes the title model's id to the new activity under the key id.
                intent4.putExtra("id", topScorerFragment.titleModel.getId());
                topScorerFragment.startActivity(intent4);
                return;
            case 12:
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Closing reuses the close button's own click listener rather than a separate
                // path.
                paymentFragment.binding.closeButton.callOnClick();
                return;
            default:
                DatePickerDialogFragment datePickerDialogFragment = (DatePickerDialogFragment) this.target;
                // Feedback and the date-set notification both happen before dismissInternal is
                // called.
                datePickerDialogFragment.performFeedback();
                datePickerDialogFragment.notifyDateSet();
                datePickerDialogFragment.dismissInternal(false, false);
                return;
        }
    }
}
