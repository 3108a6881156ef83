/*
 * Holds one click listener that many screens share. The constructor stores a target object and a
 * case index. onClick switches on that index, casts the target to the matching activity, fragment
 * or dialog, and acts directly on that object's public fields and bound views. Cases 0 to 10 each
 * expect one specific target type, and any other index falls to the default branch, which expects
 * a PaymentSectionFragment. Several branches only start work somewhere else, such as view-model
 * requests, activity-result launchers or new activities, and then return at once.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.PaymentSectionFragment;
import app.util.StringUtils;
import app.ui2.CameraFragment;
import app.ui2.ProfileEditFragment;
import app.ui2.SolutionVideoFragment;
import app.util.AppUtils;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.NewOTPSignUpActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.DiscountRequestModel;
import com.google.android.material.snackbar.Snackbar;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.IOException;

public final class ClickHandler6 implements View.OnClickListener {
    /**
     * The object the selected branch casts and acts on. Its runtime type must match what the
     * branch for caseIndex expects, or the cast throws ClassCastException when the view is
     * clicked.
     */
    public final Object target;
    /**
     * Chooses the switch branch. It is final and set only in the constructor, so a given listener
     * instance performs the same action on every click.
     */
    public final int caseIndex;

    @Override
    public final void onClick(View view) {
        // The case index picks which screen's click behaviour this shared listener runs.
        switch (caseIndex) {
            case 0: {
                    CoreYoutubePlayer2Activity targetActivity = (CoreYoutubePlayer2Activity) target;
                // The flag is cleared before stopPlayer runs, so the activity already reads as not
                // playing while the player is being stopped.
                targetActivity.isPlaying = false;
                targetActivity.stopPlayer();
                
                return;
            }
            case 1: {
                    ExoLiveActivity targetActivity = (ExoLiveActivity) target;
                // The label names the action the next tap will take. When the panel is visible it
                // is hidden and the label becomes "show"; when hidden, it is shown and the label
                // becomes "hide".
                if (targetActivity.binding.detailsBinding.detailsLayout.getVisibility() == View.VISIBLE) {
                    targetActivity.binding.detailsBinding.toggleText.setText(AppUtils.getString(R.string.show));
                    targetActivity.binding.detailsBinding.detailsLayout.setVisibility(View.GONE);
                }
                else {
                    targetActivity.binding.detailsBinding.toggleText.setText(AppUtils.getString(R.string.hide));
                    targetActivity.binding.detailsBinding.detailsLayout.setVisibility(View.VISIBLE);
                }
                // OR-ing in the underline flag keeps any other paint flags on the label, and
                // repeating it on every toggle has no extra effect.
                targetActivity.binding.detailsBinding.toggleText.setPaintFlags(targetActivity.binding.detailsBinding.toggleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                
                return;
            }
            case 2: {
                    NewOTPSignUpActivity targetActivity = (NewOTPSignUpActivity) target;
                    int requestCode = NewOTPSignUpActivity.REQUEST_CODE;
                // The checks run in a fixed order: connectivity, name, email, district, password,
                // then state. The first one that fails shows its own message and nothing further
                // runs, so a tap produces at most one message or one request.
                if (app.util.AppUtils.isOnline(targetActivity)) {
                    if (!AppUtils.isBlank(StringUtils.trim(targetActivity.binding.nameField.getText().toString()).toString())) {
                        if (AppUtils.isValidEmail(StringUtils.trim(targetActivity.binding.emailField.getText().toString()).toString())) {
                            StringUtils.trim(targetActivity.binding.addressField.getText().toString()).toString();
                            StringUtils.trim(targetActivity.binding.pinCodeField.getText().toString()).toString();
                            // District is checked only when isDistrictRequired is set; otherwise
                            // this condition is simply true.
                            if ((targetActivity.isDistrictRequired) ? (!AppUtils.isBlank(StringUtils.trim(targetActivity.binding.districtField.getText().toString()).toString())) : true) {
                                        // In pattern mode the trimmed password must be non-blank
                                        // and match passwordPattern in full, because matches()
                                        // covers the whole string. Otherwise it needs at least 6
                                        // characters after trimming. For example, "  abc12  "
                                        // trims to "abc12", which has 5 characters, so it fails
                                        // and the password_validation toast is shown.
                                        if ((targetActivity.usesPatternPassword) ? (!AppUtils.isBlank(StringUtils.trim(String.valueOf(targetActivity.binding.passwordField.getText())).toString()) && targetActivity.passwordPattern.matcher(StringUtils.trim(String.valueOf(targetActivity.binding.passwordField.getText())).toString()).matches()) : (!AppUtils.isBlank(StringUtils.trim(String.valueOf(targetActivity.binding.passwordField.getText())).toString()) && StringUtils.trim(String.valueOf(targetActivity.binding.passwordField.getText())).toString().length() >= 6)) {
                                        // Spinner position 0 counts as no choice. The check passes
                                        // when a later item is selected or when the state is not
                                        // required at all.
                                        if ((targetActivity.binding.stateSpinner.getSelectedItemPosition() != 0) || (!targetActivity.isStateRequired)) {
                                            // The progress bar is shown and the submit button
                                            // disabled before the request is sent, so further taps
                                            // cannot start a second update. Nothing in this
                                            // listener turns the button back on.
                                            targetActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                            targetActivity.binding.submitButton.setEnabled(false);
                                            targetActivity.binding.submitButton.setClickable(false);
                                            // The state is sent as the selected spinner text only
                                            // when it is required, and as an empty string
                                            // otherwise. The password sent is trimmed the same way
                                            // as the value that was validated.
                                            targetActivity.dashboardViewModel.updateProfileThroughOTPWithEmailAndPassword(targetActivity.sessionPreferences.getToken(), EditTextUtils.getTrimmedText(targetActivity.binding.mobileField), EditTextUtils.getTrimmedText(targetActivity.binding.nameField), (targetActivity.isStateRequired) ? targetActivity.binding.stateSpinner.getSelectedItem().toString() : "", targetActivity, EditTextUtils.getTrimmedText(targetActivity.binding.emailField), StringUtils.trim(String.valueOf(targetActivity.binding.passwordField.getText())).toString(), EditTextUtils.getTrimmedText(targetActivity.binding.districtField), EditTextUtils.getTrimmedText(targetActivity.binding.addressField), EditTextUtils.getTrimmedText(targetActivity.binding.pinCodeField));
                                        } else {
                                            Snackbar.make(targetActivity.binding.root, targetActivity.getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                                        }
                                    } else {
                                        // The failure message depends on which password rule was
                                        // applied, so the user sees the requirement that actually
                                        // failed.
                                        if (targetActivity.usesPatternPassword) {
                                            Toast.makeText(targetActivity, targetActivity.getResources().getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(targetActivity, targetActivity.getResources().getString(R.string.password_validation), Toast.LENGTH_LONG).show();
                                        }
                                    }
                            } else {
                                Snackbar.make(targetActivity.binding.root, targetActivity.getResources().getString(R.string.enter_district), Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(targetActivity.binding.root, targetActivity.getResources().getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(targetActivity.binding.root, targetActivity.getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                    }
                }
                else
                    Snackbar.make(targetActivity.binding.root, targetActivity.getResources().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show();
                
                return;
            }
            case 3: {
                    PaymentFormActivity targetActivity = (PaymentFormActivity) target;
                    int requestCode = PaymentFormActivity.REQUEST_CODE;
                // An empty coupon field only shows an alert. Otherwise the coupon text is sent as
                // typed, without trimming, together with the current order's item type and item id
                // as strings. The second request field is left as an empty string.
                if (InputUtils.getTextLength(targetActivity.paymentsBinding.couponField) == 0) {
                    Toast.makeText(targetActivity, targetActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    targetActivity.paymentViewModel.discount(targetActivity, new DiscountRequestModel(targetActivity.paymentsBinding.couponField.getText().toString(), "", String.valueOf(targetActivity.customOrder.getItemType()), String.valueOf(targetActivity.customOrder.getItemId())));
                }
                
                return;
            }
            case 4: {
                    SignUpWithExtraFieldsActivity targetActivity = (SignUpWithExtraFieldsActivity) target;
                    int requestCode = SignUpWithExtraFieldsActivity.REQUEST_CODE;
                // The image-choice dialog is dismissed first, so it does not stay on screen behind
                // the camera or the permission prompt.
                targetActivity.imageDialog.dismiss();
                
                // When camera permission is missing, this branch only launches the permission
                // request and does not go on to open the camera.
                if (AppUtils.hasCameraPermission(targetActivity)) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A null result means no installed app handles image capture, and the tap then
                    // does nothing visible.
                    if (takePictureIntent.resolveActivity(targetActivity.getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            // If creating the file throws IOException, a toast is shown, photoFile
                            // stays null, and the camera is not launched.
                            photoFile = AppUtils.createImageFile(targetActivity);
                        } catch (IOException e) {
                            Toast.makeText(targetActivity, "Unable to create image file", Toast.LENGTH_SHORT).show();
                        }
                        if (photoFile != null) {
                            // The absolute path is saved on the activity before the launch because
                            // the camera app writes into the content URI and does not return the
                            // file path.
                            targetActivity.imagePath = photoFile.getAbsolutePath();
                            // The authority is built as package name plus ".provider". It must
                            // match a FileProvider declared with that authority, or getUriForFile
                            // throws IllegalArgumentException.
                            Uri photoURI = FileProvider.getUriForFile(targetActivity, targetActivity.getApplicationContext().getPackageName() + ".provider", photoFile);
                            targetActivity.takePicture.launch(photoURI);
                        }
                    }
                } else {
                    targetActivity.cameraPermission.launch(Manifest.permission.CAMERA);
                }
                
                return;
            }
            case 5: {
                    StreamingActivity targetActivity = (StreamingActivity) target;
                // After marking the item, the complete button is hidden so the same lecture cannot
                // be marked again from this view. The toast follows straight away.
                AppUtils.markAsCompleted(targetActivity.binding, targetActivity, targetActivity.currentItem);
                targetActivity.lectureBinding.completeButton.setVisibility(View.GONE);
                Toast.makeText(targetActivity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                
                return;
            }
            case 6: {
                    // Here the target is a Dialog, not an activity, and the branch only closes it.
                    Dialog targetActivity = (Dialog) target;
                    int requestCode = VideoDownloadActivity.REQUEST_CODE;
                targetActivity.dismiss();
                
                return;
            }
            case 7: {
                    WebViewPlayerActivityLiveNew targetActivity = (WebViewPlayerActivityLiveNew) target;
                    int requestCode = WebViewPlayerActivityLiveNew.REQUEST_CODE;
                // Opens SliderCourseActivity for the current course's id, with the "isSpecial"
                // extra set to true.
                Intent intent = new Intent(targetActivity, SliderCourseActivity.class);
                intent.putExtra("id", targetActivity.courseModel.getCourseID());
                intent.putExtra("isSpecial", true);
                targetActivity.startActivity(intent);
                return;
            }
            case 8: {
                    CameraFragment targetActivity = (CameraFragment) target;
                    int requestCode = CameraFragment.NO_REQUEST;
                // Users who have not purchased get a toast and no camera access, so the purchase
                // check comes before any permission or file work.
                if(targetActivity.isNotPurchased()) {
                    Toast.makeText(targetActivity.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else {
                    // Follows the same capture flow as the sign-up branch. Permission and the
                    // package manager come from the host activity, the file and URI use the host
                    // context, and the file path is stored in imageBase64.
                    if (AppUtils.hasCameraPermission(targetActivity.getHostActivity())) {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takePictureIntent.resolveActivity(targetActivity.getHostActivity().getPackageManager()) != null) {
                            File photoFile = null;
                            try {
                                photoFile = AppUtils.createImageFile(targetActivity.getHostContext());
                            } catch (IOException e) {
                                Toast.makeText(targetActivity.getHostContext(), "Unable to create image file", Toast.LENGTH_SHORT).show();
                            }
                            if (photoFile != null) {
                                targetActivity.imageBase64 = photoFile.getAbsolutePath();
                                Uri photoURI = FileProvider.getUriForFile(targetActivity.getHostContext(), targetActivity.getHostActivity().getApplicationContext().getPackageName() + ".provider", photoFile);
                                targetActivity.takePicture.launch(photoURI);
                            }
                        }
                    } else {
                        targetActivity.cameraPermission.launch(Manifest.permission.CAMERA);
                    }
                }
                
                return;
            }
            case 9: {
                    ProfileEditFragment targetActivity = (ProfileEditFragment) target;
                // A non-blank OTP is sent for verification together with the text of otpRoot. A
                // blank one clears the OTP view and shows "Invalid OTP" without any request.
                if(!AppUtils.isBlank(targetActivity.otpDialogBinding.otpView.getOTP())) {
                    targetActivity.viewModel.verifyOTPV2(targetActivity.binding.otpRoot.getText().toString(), targetActivity.otpDialogBinding.otpView.getOTP(), targetActivity);
                } else {
                    targetActivity.otpDialogBinding.otpView.clear();
                    Toast.makeText(targetActivity.getCurrentContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                }
                
                return;
            }
            case 10: {
                    SolutionVideoFragment targetActivity = (SolutionVideoFragment) target;
                    int requestCode = SolutionVideoFragment.REQUEST_CODE;
                // The intent is built from the fragment's context and started through its host,
                // carrying the solution's video and title bundled as the "model" extra.
                Intent intent = new Intent(targetActivity.context, CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(targetActivity.solution.getQuizSolutionsVideo(), targetActivity.solution.getTitle()));
                targetActivity.host.startActivity(intent);
                
                return;
            }
            default: {
                    PaymentSectionFragment targetActivity = (PaymentSectionFragment) target;
                // The arrow rotates to 360 degrees, which looks the same as 0, when the list
                // collapses, and to 180 degrees, which flips it, when the list expands. Each tap
                // therefore swaps both the list visibility and the arrow direction.
                if(((RecyclerView) targetActivity.binding.list).getVisibility() == View.VISIBLE) {
                    ((ImageView) targetActivity.binding.arrowIcon).setRotation(360);
                    ((RecyclerView) targetActivity.binding.list).setVisibility(View.GONE);
                }
                else {
                    ((ImageView) targetActivity.binding.arrowIcon).setRotation(180);
                    ((RecyclerView) targetActivity.binding.list).setVisibility(View.VISIBLE);
                }
                
                return;
            }
        }
    }

    /**
     * The pairing of target and caseIndex is not checked here; a wrong pairing fails only when the
     * view is clicked.
     */
    public ClickHandler6(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
