/*
 * Dispatches clicks from many screens through one listener class: the constructor stores a target
 * object and a kind number, and onClick casts the target to the type that kind expects before
 * acting on it. Kinds 0 to 13 each have their own case, and every other value goes to the chat
 * support action. The actions include starting screens, unlocking player controls,
 * storage-permission flows, sign-up form checks and restarting a test. Nothing is kept between
 * clicks beyond the two final fields.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.OTPSignUpActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountRequestModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import app.binding.AppCategoryItemBinding;
import app.payment.AppConfig;
import app.ui.CourseContentAdapter;
import app.ui.ItemAdapter;
import app.ui2.ChatFragment;
import app.ui2.CheckoutFragment;
import app.ui2.ContentFragment;
import app.ui2.ContentLoaderFragment;
import app.ui2.HelpFragment;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects which screen action runs on target.
public final class ActionClickListener15 implements View.OnClickListener {

    /**
     * Selects the case in onClick; any value outside 0 to 13 falls to the default chat-support
     * branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to, or the click throws
     * ClassCastException; for example, kind 8 needs a CourseContentAdapter.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; nothing here ties the two together, so a
     * mismatch only shows up when the view is clicked.
     */
    public ActionClickListener15(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CourseActivity courseActivity = (CourseActivity) this.target;
                Intent intent = new Intent(courseActivity, SearchActivity.class);
                // Passes "Dashboard" under the ScreenName extra key for the search screen to read.
                intent.putExtra("ScreenName", "Dashboard");
                courseActivity.startActivity(intent);
                break;
            }
            case 1: {
                ExoLiveActivity liveActivity = (ExoLiveActivity) this.target;
                Intent intent = new Intent(liveActivity, SliderCourseActivity.class);
                // Reads the course ID from the live activity's currentItem, so currentItem must be
                // set before the click; isSpecial is always sent as true.
                intent.putExtra("id", liveActivity.currentItem.getCourseID());
                intent.putExtra("isSpecial", true);
                liveActivity.startActivity(intent);
                break;
            }
            case 2: {
                FolderCourseDetailActivity detailActivity = (FolderCourseDetailActivity) this.target;
                CourseModel courseModel = detailActivity.courseModel;
                // courseModel is read three times, and each read throws
                // UninitializedPropertyAccessException if it is still null. Verification opens
                // only when the flag is non-empty, equals "1" and Aadhaar is enabled in AppConfig.
                // A flag of "0" or an empty flag goes straight to the tab contents screen.
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                } else if (!AppUtils.isEmpty(courseModel.getIsAadharMandatory())) {
                    CourseModel courseModel2 = detailActivity.courseModel;
                    if (courseModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    } else if (Intrinsics.areEqual(courseModel2.getIsAadharMandatory(), "1") && AppConfig.isAadharEnabled()) {
                        CourseModel courseModel3 = detailActivity.courseModel;
                        if (courseModel3 != null) {
                            detailActivity.openAadharVerification(courseModel3);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }
                    } else {
                        detailActivity.startActivity(new Intent(detailActivity, FolderCourseTabContentsActivity.class));
                        break;
                    }
                } else {
                    detailActivity.startActivity(new Intent(detailActivity, FolderCourseTabContentsActivity.class));
                    break;
                }
            }
            case 3: {
                LivePlayer2Activity playerActivity = (LivePlayer2Activity) this.target;
                // Clears the lock flag before refreshControls, so the refresh runs with isLocked
                // already false.
                playerActivity.isLocked = false;
                playerActivity.refreshControls();
                break;
            }
            case 4: {
                NewStreamingActivity streamingActivity = (NewStreamingActivity) this.target;
                // Set before any branch, so pickerMode holds "1" even when this click only shows a
                // toast or asks for permission.
                streamingActivity.pickerMode = "1";
                // From API 33 (TIRAMISU), the picker opens without checking READ_EXTERNAL_STORAGE.
                // Below that, it opens only when the permission is granted; otherwise a rationale
                // toast or a permission request follows.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    streamingActivity.openFilePicker();
                } else if (ContextCompat.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    streamingActivity.openFilePicker();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // Taken when the user has denied the permission before; no request is made on
                    // this click.
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    // The answer arrives in the activity's permission callback under its
                    // storagePermissionRequestCode; the picker does not open on this click.
                    ActivityCompat.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, streamingActivity.storagePermissionRequestCode);
                }
                break;
            }
            case 5: {
                OTPSignUpActivity signUpActivity = (OTPSignUpActivity) this.target;
                // Checks run in order: the network, name, email, password, state. The first one that
                // fails shows its message and stops the submit.
                if (AppUtils.isNetworkAvailable(signUpActivity)) {
                    String name = signUpActivity.binding.nameInput.getText().toString().trim();
                    if (!AppUtils.isEmpty(name)) {
                        if (AppUtils.isValidEmail(signUpActivity.binding.emailInput.getText().toString().trim())) {
                            String password = signUpActivity.binding.passwordInput.getText().toString().trim();
                            boolean passwordValid = false;
                            // The password passes when its layout is not visible (0 is
                            // View.VISIBLE), or when the trimmed text is non-empty and at least 6
                            // characters long. While the layout shows, "abc12" (5) fails and
                            // "abc123" passes.
                            if (signUpActivity.binding.passwordLayout.getVisibility() != 0 || (!AppUtils.isEmpty(password) && password.length() >= 6)) {
                                passwordValid = true;
                            }
                            if (!passwordValid) {
                                Toast.makeText(signUpActivity.context, signUpActivity.getResources().getString(R.string.password_validation), Toast.LENGTH_LONG).show();
                                break;
                            } else if (signUpActivity.binding.stateSpinner.getSelectedItemPosition() == 0) {
                                Snackbar.make(signUpActivity.binding.rootView, signUpActivity.getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                                break;
                            } else {
                                // Shows progress and disables the submit button before the
                                // request, so further taps are not delivered while it runs.
                                signUpActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                signUpActivity.binding.submitButton.setEnabled(false);
                                signUpActivity.binding.submitButton.setClickable(false);
                                // Sends the raw name, email and city text and the trimmed
                                // password, together with the selected state and the stored user
                                // id; the last two arguments are empty strings.
                                signUpActivity.authViewModel.updateProfileThroughOTPWithEmailAndPassword(signUpActivity.loginManager.getUserId(), signUpActivity.binding.phoneInput.getText().toString(), signUpActivity.binding.nameInput.getText().toString(), signUpActivity.binding.stateSpinner.getSelectedItem().toString(), signUpActivity, signUpActivity.binding.emailInput.getText().toString(), signUpActivity.binding.passwordInput.getText().toString().trim(), signUpActivity.binding.cityInput.getText().toString(), "", "");
                                break;
                            }
                        } else {
                            Snackbar.make(signUpActivity.binding.rootView, signUpActivity.getResources().getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_LONG).show();
                            break;
                        }
                    } else {
                        Snackbar.make(signUpActivity.binding.rootView, signUpActivity.getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                        break;
                    }
                } else {
                    Snackbar.make(signUpActivity.binding.rootView, signUpActivity.getResources().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show();
                    break;
                }
            }
            case 6: {
                WebViewPlayerActivity webPlayerActivity = (WebViewPlayerActivity) this.target;
                // Same flow as kind 4, but the permission request uses the fixed request code
                // 10001, which the activity's permission callback receives.
                webPlayerActivity.pickerMode = "1";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    webPlayerActivity.openFilePicker();
                } else if (ContextCompat.checkSelfPermission(webPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    webPlayerActivity.openFilePicker();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(webPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webPlayerActivity, webPlayerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    ActivityCompat.requestPermissions(webPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                }
                break;
            }
            case 7:
                ((ItemAdapter.ItemViewHolder) this.target).binding.actionButton.callOnClick();
                break;
            case 8: {
                CourseContentAdapter adapter = (CourseContentAdapter) this.target;
                // Only closes the adapter's dialog; the dialog must be non-null when the click
                // happens.
                adapter.dialog.dismiss();
                break;
            }
            case 9: {
                AppCategoryItemBinding categoryBinding = (AppCategoryItemBinding) this.target;
                // Starts the preference category screen from the item root view's context.
                categoryBinding.rootView.getContext().startActivity(new Intent(categoryBinding.rootView.getContext(), PreferenceCategoryActivity.class));
                break;
            }
            case 10: {
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                // If no DISCOUNT_REQUEST_MODEL string is saved, the preference returns null, Gson
                // turns that into null, and the click does nothing.
                DiscountRequestModel discountRequestModel = new Gson().fromJson(checkoutFragment.preferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
                if (discountRequestModel != null) {
                    // Reopens the base course using the saved item id and type, with null as the
                    // first argument.
                    checkoutFragment.showBaseCourse(null, discountRequestModel.getItemId(), discountRequestModel.getItemType());
                }
                break;
            }
            case 11: {
                HelpFragment helpFragment = (HelpFragment) this.target;
                // The picker opens only when the needed permissions are granted (0). Below API 33
                // that is all three; from API 33 only CAMERA is needed.
                boolean legacyStorage = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
                if ((!legacyStorage || (ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) && ContextCompat.checkSelfPermission(helpFragment.getActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    helpFragment.openAttachmentPicker();
                } else if ((legacyStorage && (ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE"))) || ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(), "android.permission.CAMERA")) {
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getResources().getString(R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // Requests all three permissions below API 33, or CAMERA alone from API 33,
                    // under request code 10012.
                    ActivityCompat.requestPermissions(helpFragment.getActivity(), legacyStorage ? new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"} : new String[]{"android.permission.CAMERA"}, 10012);
                }
                // Runs on every path, so the attachment dialog closes whether the picker opened, a
                // toast showed or a request was sent.
                helpFragment.attachmentDialog.dismiss();
                break;
            }
            case 12: {
                ContentFragment contentFragment = (ContentFragment) this.target;
                // Opens the contact action with an empty string as its second argument;
                // requireContext throws IllegalStateException if the fragment is detached.
                AppUtils.openContact(contentFragment.requireContext(), "");
                break;
            }
            case 13: {
                ContentLoaderFragment loaderFragment = (ContentLoaderFragment) this.target;
                // Removes the stored attempt for testModel, resets progress from progressState and
                // hides the resume layout, all before startTest runs the same test model again.
                loaderFragment.testViewModel.removeAttempt(loaderFragment.testModel);
                loaderFragment.resetProgress(loaderFragment.progressState);
                loaderFragment.binding.resumeLayout.setVisibility(View.GONE);
                loaderFragment.startTest(loaderFragment.testModel);
                break;
            }
            default: {
                // Reached for any kind outside 0 to 13; the target must be a ChatFragment, and its
                // hostActivity is passed to openSupport.
                ChatFragment chatFragment = (ChatFragment) this.target;
                AppUtils.openSupport(chatFragment.hostActivity);
                break;
            }
        }
    }
}
