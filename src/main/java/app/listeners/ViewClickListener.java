/*
 * Routes a click to one of thirteen screen actions chosen by kind. Values 0 to 11 each have their
 * own action, and any other value opens contact support. Kinds 0 and 9 build a new image_dialog on
 * each click and wire its camera, gallery, audio and close buttons to other listeners that receive
 * the dialog. Kind 4 shows the sign-up image dialog only when camera and storage permissions are
 * both granted, and otherwise asks for a missing one. The rest dismiss dialogs, request an OTP,
 * complete an app update, open a file picker, forward a click, send a course like, or open
 * support.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.binding.ImageOptionsBinding;
import app.binding.TimeTitleItemBinding;
import app.logging.Logger2;
import app.ui.ActionClickListener5;
import app.ui.AllRecordAdapter;
import app.ui.ClickListener;
import app.ui2.ContactFragment;
import app.ui2.CourseDetailFragment;
import app.ui2.DoubtCommentsFragment;
import app.ui2.QuizOverviewFragment;
import app.util.AppUtils;
import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.LoginOptionActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; target is cast to that case's screen or binding type.
     */
    public final int kind;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.target;
                Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                Dialog dialog2 = new Dialog(addDoubtActivity);
                dialog2.setCancelable(true);
                Window window2 = dialog2.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setBackgroundDrawableResource(17170445);
                // Content is set before the buttons are looked up, since findViewById searches
                // this layout.
                dialog2.setContentView(R.layout.image_dialog);
                ((Button) dialog2.findViewById(R.id.camera)).setOnClickListener(new MultiActionClickListener3(dialog2, addDoubtActivity, 0));
                ((Button) dialog2.findViewById(R.id.gallery)).setOnClickListener(new MultiActionClickListener(dialog2, addDoubtActivity, 0));
                ((Button) dialog2.findViewById(R.id.choose_audio)).setOnClickListener(new ActionClickListener12(dialog2, addDoubtActivity, 0));
                ((ImageView) dialog2.findViewById(R.id.close)).setOnClickListener(new DialogClickListener2(dialog2, 0));
                // The dialog is cancelable, so it can also close without the close button.
                dialog2.show();
                return;
            case 1:
                ((FitAppSliderCourseActivity) this.target).dialog.dismiss();
                return;
            case 2:
                LoginOptionActivity loginOptionActivity = (LoginOptionActivity) this.target;
                Intrinsics.checkNotNullParameter(loginOptionActivity, "this$0");
                // The loading view appears first; if emailOrPhone is unset, the throw below
                // happens with loading still showing.
                loginOptionActivity.showLoading();
                DashboardViewModel dashboardViewModel = loginOptionActivity.dashboardViewModel;
                String str = loginOptionActivity.emailOrPhone;
                if (str != null) {
                    // The activity is passed as the callback that receives the OTP result.
                    dashboardViewModel.getOTP(str, loginOptionActivity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emailOrPhone");
                    throw null;
                }
            case 3:
                ((MainActivity) this.target).appUpdateManager.completeUpdate();
                return;
            case 4:
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity, "this$0");
                // Both permissions must be granted to show the dialog; the branches below request
                // one missing permission per click.
                if (AppUtils.hasStoragePermission(signUpWithDropdownExtraFieldsActivity) && AppUtils.hasCameraPermission(signUpWithDropdownExtraFieldsActivity)) {
                    Dialog dialog3 = signUpWithDropdownExtraFieldsActivity.imageDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }
                    Window window3 = dialog3.getWindow();
                    Intrinsics.checkNotNull(window3);
                    window3.setBackgroundDrawableResource(17170445);
                    ImageOptionsBinding optionsBinding = signUpWithDropdownExtraFieldsActivity.optionsBinding;
                    if (optionsBinding != null) {
                        // The camera and gallery listeners are set again on every click, replacing
                        // the earlier ones.
                        optionsBinding.cameraButton.setOnClickListener(new ExoSettingsClickListener(signUpWithDropdownExtraFieldsActivity, 4));
                        ImageOptionsBinding optionsBinding2 = signUpWithDropdownExtraFieldsActivity.optionsBinding;
                        if (optionsBinding2 != null) {
                            optionsBinding2.galleryButton.setOnClickListener(new SwitchClickListener2(signUpWithDropdownExtraFieldsActivity, 3));
                            Dialog dialog4 = signUpWithDropdownExtraFieldsActivity.imageDialog;
                            if (dialog4 != null) {
                                dialog4.show();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                    throw null;
                } else if (!AppUtils.hasCameraPermission(signUpWithDropdownExtraFieldsActivity)) {
                    androidx.activity.result.ActivityResultLauncher cameraPermission = signUpWithDropdownExtraFieldsActivity.cameraPermission;
                    if (cameraPermission != null) {
                        cameraPermission.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (!AppUtils.hasStoragePermission(signUpWithDropdownExtraFieldsActivity)) {
                    androidx.activity.result.ActivityResultLauncher readStoragePermission = signUpWithDropdownExtraFieldsActivity.readStoragePermission;
                    if (readStoragePermission != null) {
                        AppUtils.requestStoragePermission((androidx.activity.result.ActivityResultLauncher<String>) readStoragePermission);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                } else {
                    return;
                }
            case 5:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                // pickType is set on every path, even when only a toast or a permission request
                // follows.
                videoDownloadActivity.pickType = "1";
                // From Android 13 on, the picker opens with no storage permission check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    videoDownloadActivity.openFilePicker(videoDownloadActivity.filePickerLauncher);
                    return;
                } else if (ContextCompat.checkSelfPermission(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    videoDownloadActivity.openFilePicker(videoDownloadActivity.filePickerLauncher);
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Requests the permission with code 10011; the picker is not opened on this
                    // click.
                    ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 6:
                TimeTitleItemBinding timeTitleItemBinding = (TimeTitleItemBinding) this.target;
                Intrinsics.checkNotNullParameter(timeTitleItemBinding, "$this_apply");
                ((TextView) timeTitleItemBinding.view).callOnClick();
                return;
            case 7:
                ((AllRecordAdapter) this.target).dialog.dismiss();
                return;
            case 8:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.target;
                // Sends the course id with the value "1"; the fragment is the callback for the
                // result.
                courseDetailFragment.courseViewModel.getUpdateLikeCount(courseDetailFragment, courseDetailFragment.course.getId(), "1");
                return;
            case 9:
                DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) this.target;
                Intrinsics.checkNotNullParameter(doubtCommentsFragment, "this$0");
                Logger2.info("showImageDialog");
                Dialog dialog = new Dialog(doubtCommentsFragment.requireContext());
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(17170445);
                dialog.setContentView(R.layout.image_dialog);
                ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new ActionClickListener5(dialog, doubtCommentsFragment, 8));
                ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new ClickListener(dialog, doubtCommentsFragment, 6));
                ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new MultiActionClickListener2(dialog, doubtCommentsFragment, 7));
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new ClickHandler5(dialog, 13));
                // A new dialog is built on each click, so earlier ones are not reused.
                dialog.show();
                return;
            case 10:
                FinanceMainHomeFragment financeMainHomeFragment = (FinanceMainHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(financeMainHomeFragment, "this$0");
                // Passes an empty string as the second argument.
                AppUtils.openSupport(financeMainHomeFragment.requireContext(), "");
                return;
            case 11:
                ((QuizOverviewFragment) this.target).dialog.dismiss();
                return;
            default:
                ContactFragment contactFragment = (ContactFragment) this.target;
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                // Argument order differs from openSupport: the empty string comes first and the
                // context second.
                AppUtils.contactSupport("", contactFragment.requireContext());
                return;
        }
    }
}
