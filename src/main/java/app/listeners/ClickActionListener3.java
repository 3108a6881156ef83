/*
 * Routes taps from many screens through one View.OnClickListener. Each instance pairs a kind
 * number with a target object, and onClick switches on kind, casts the target to the type that
 * branch expects and acts on it. Most branches are short, such as dismissing a dialog, starting a
 * screen or resuming playback. Kind 0 restyles a video player screen for fullscreen, and kind 10
 * runs a whole sign-up form check before it starts an image upload or a sign-up call. No state is
 * kept between clicks beyond the two final fields, and each branch works through its target or
 * views reached from it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.ActivityInfo;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import app.binding.CartSummaryBinding;
import app.binding.LoadingItemBinding;
import app.binding.SignUpBinding2;
import app.binding.VideoDialogBinding;
import app.ui.PlayerSettingsAdapter;
import app.ui2.GeneralFragment;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;
import app.util.InputValidator;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.FormValidator;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.google.android.exoplayer2.Player;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubePlayer;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClickActionListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0 through 15 each have their own case, and any other
     * value falls to the default, which treats the target as a VideoCourseDetailFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match what that branch casts to,
     * or the click fails with a ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Both are final, so one instance always performs
     * the same action on the same object.
     */
    public ClickActionListener3(Object study, int i) {
        this.kind = i;
        this.target = study;
    }

    /**
     * Every branch either returns or throws, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 switches the custom YouTube player screen to fullscreen. It sets the
            // activity's flag, asks the player for fullscreen, hides the system bars, forces
            // landscape and restyles the controls for a black background.
            case 0:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                coreYoutubePlayer2Activity.isFullScreen = true;
                // Any exception from the player's own fullscreen call is swallowed, so the window,
                // orientation and view changes below still run if that call fails.
                try {
                    coreYoutubePlayer2Activity.getPlayer().setFullscreen(true);
                } catch (Exception ignored) {
                }
                // Immersive sticky together with fullscreen and hide-navigation hides the status
                // and navigation bars. With sticky, a swipe shows them only briefly before they
                // hide again.
                coreYoutubePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Sensor landscape allows either landscape direction, following the device's
                // rotation, but never portrait.
                coreYoutubePlayer2Activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // Both containers get a black background, and the time labels below are set to
                // white so they show on it.
                coreYoutubePlayer2Activity.playerContainer.setBackground(coreYoutubePlayer2Activity.getResources().getDrawable(R.color.black));
                coreYoutubePlayer2Activity.controlsContainer.setBackground(coreYoutubePlayer2Activity.getResources().getDrawable(R.color.black));
                coreYoutubePlayer2Activity.currentTimeText.setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.white));
                coreYoutubePlayer2Activity.durationText.setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.white));
                // The four control icons are set again to these drawables for the fullscreen
                // state.
                coreYoutubePlayer2Activity.playButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                coreYoutubePlayer2Activity.pauseButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                coreYoutubePlayer2Activity.forwardButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                coreYoutubePlayer2Activity.rewindButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the player frame fills its parent
                // in both directions.
                coreYoutubePlayer2Activity.playerFrame.getLayoutParams().height = -1;
                coreYoutubePlayer2Activity.playerFrame.getLayoutParams().width = -1;
                // Only the exit button stays visible, so the control shown is the one that leaves
                // this state. The header is hidden as well.
                coreYoutubePlayer2Activity.enterFullScreenButton.setVisibility(View.GONE);
                coreYoutubePlayer2Activity.exitFullScreenButton.setVisibility(View.VISIBLE);
                coreYoutubePlayer2Activity.binding.headerLayout.setVisibility(View.GONE);
                return;
            // Kind 1 closes whatever Dialog it was built with.
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            // Kind 2 hands the tap to the live ExoPlayer activity's own action handler.
            case 2:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                exoLiveActivity.onActionButtonClick();
                return;
            // Kind 3 applies a coupon to the course on the slider screen. An empty coupon field
            // only shows the coupon alert. Otherwise a discount request goes to the payment view
            // model.
            case 3:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                if (FormValidator.isEmpty(fitAppSliderCourseActivity.binding.couponInput)) {
                    Toast.makeText(fitAppSliderCourseActivity.thisActivity, fitAppSliderCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the field text as typed (it is not trimmed here), an
                    // empty second value, the literal "1" and the current course id.
                    fitAppSliderCourseActivity.paymentViewModel.discount(fitAppSliderCourseActivity.thisActivity, new DiscountRequestModel(fitAppSliderCourseActivity.binding.couponInput.getText().toString(), "", "1", fitAppSliderCourseActivity.courseModel.getId()));
                }
                return;
            // Kind 4 opens the search screen with showOnlyFolder set to true and the screen name
            // "Dashboard".
            case 4:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                // Kotlin runtime null check on the captured activity. It throws if the target is
                // null, before any Intent is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intent intent = new Intent(folderLevelCoursesActivity, SearchActivity.class);
                intent.putExtra("showOnlyFolder", true);
                intent.putExtra("ScreenName", "Dashboard");
                folderLevelCoursesActivity.startActivity(intent);
                return;
            // Kind 5 builds and shows a report dialog for the live player. It has two option rows
            // marked with a warning icon and a submit button, and all three share one selection
            // flag.
            case 5:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                Objects.requireNonNull(livePlayer1Activity);
                // A new dialog is built on the activity's thisActivity context on every tap.
                Dialog warningDialog = new Dialog(livePlayer1Activity.thisActivity);
                // Cancelable, so back or a tap outside closes the dialog without submitting.
                warningDialog.setCancelable(true);
                // The warning icon is loaded once and placed at the end position of both option
                // rows, at its intrinsic size.
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(livePlayer1Activity, R.drawable.ic_warning);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, which is why this line comes first.
                warningDialog.requestWindowFeature(1);
                // The inflated binding is stored in the activity's dialogBinding field, and the
                // lines below read the three views back from that field.
                warningDialog.setContentView((livePlayer1Activity.dialogBinding = VideoDialogBinding.inflateReportVideo(livePlayer1Activity.getLayoutInflater())).getContainer());
                ((TextView) livePlayer1Activity.dialogBinding.firstView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                ((TextView) livePlayer1Activity.dialogBinding.secondView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // Shared selection state for the option listeners and the submit button
                Boolean[] selected = {Boolean.FALSE};
                ((TextView) livePlayer1Activity.dialogBinding.firstView).setOnClickListener(new OptionClickListener(livePlayer1Activity, "", selected, 0));
                ((TextView) livePlayer1Activity.dialogBinding.secondView).setOnClickListener(new OptionToggleListener(livePlayer1Activity, selected));
                ((Button) livePlayer1Activity.dialogBinding.thirdView).setOnClickListener(new SubmitClickListener(livePlayer1Activity, selected, warningDialog, 0));
                // The dialog is shown only after all three listeners are attached.
                warningDialog.show();
                return;
            // Kind 6 opens the preference category screen from the main activity.
            case 6:
                MainActivity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, PreferenceCategoryActivity.class));
                return;
            case 7:
                CartSummaryBinding cartSummaryBinding = (CartSummaryBinding) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartSummaryBinding, "$this_apply");
                // Kind 7 expands the cart summary. The collapsed
                // layout is hidden and the expanded one shown.
                cartSummaryBinding.collapsedLayout.setVisibility(View.GONE);
                cartSummaryBinding.expandedLayout.setVisibility(View.VISIBLE);
                return;
            // Kind 8 swaps the streaming player's settings dialog for the playback speed dialog.
            case 8:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                androidx.appcompat.app.AppCompatDialog settingsDialog = newStreamingActivity.settingsDialog;
                // Each throwUninitializedPropertyAccessException call marks a Kotlin lateinit
                // property that was never set. The call throws, so the throw null after it is
                // never reached.
                if (settingsDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsDialog");
                    throw null;
                }
                // The settings dialog is dismissed first, so the two dialogs are never open
                // together.
                settingsDialog.dismiss();
                // Two lists come from getPlaybackSpeeds. One is handed to the adapter, and the
                // other is searched for the current speed.
                List<String> speeds = AppUtils.getPlaybackSpeeds();
                List<String> speedList = AppUtils.getPlaybackSpeeds();
                String selectedSpeed = newStreamingActivity.selectedSpeed;
                if (selectedSpeed != null) {
                    // The start index is the position of the current speed in the list, found by
                    // string equality. For example, if selectedSpeed equals the third entry the
                    // adapter gets 2, and a speed not in the list gives -1.
                    PlayerSettingsAdapter playerSettingsAdapter = new PlayerSettingsAdapter(speeds, ((ArrayList) speedList).indexOf(selectedSpeed), true, newStreamingActivity);
                    LoadingItemBinding loadingItemBinding = newStreamingActivity.playerSpeedLayoutBinding;
                    if (loadingItemBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
                        throw null;
                    }
                    // A LinearLayoutManager, vertical by default, is set so the RecyclerView can
                    // lay out the speed rows that the adapter supplies.
                    loadingItemBinding.speedListView.setLayoutManager(new LinearLayoutManager(newStreamingActivity));
                    LoadingItemBinding loadingItemBinding2 = newStreamingActivity.playerSpeedLayoutBinding;
                    if (loadingItemBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
                        throw null;
                    }
                    loadingItemBinding2.speedListView.setAdapter(playerSettingsAdapter);
                    // The speed dialog is shown last, once its list has a layout manager and an
                    // adapter.
                    Dialog dialog = newStreamingActivity.speedDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("speedDialog");
                        throw null;
                    }
                } else {
                    // A null selectedSpeed throws here, after the settings dialog has already been
                    // dismissed and before any speed dialog appears.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedSpeed");
                    throw null;
                }
            // Kind 9 closes the payment dialog and starts payment for the activity's custom order.
            case 9:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                androidx.appcompat.app.AppCompatDialog paymentDialog = paymentFormActivity.paymentDialog;
                if (paymentDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                CustomPaymentViewModel customPaymentViewModel = paymentFormActivity.customPaymentViewModel;
                CustomOrderModel customOrderModel = paymentFormActivity.customOrderModel;
                // customOrderModel must be set by now. checkNotNull throws on null, and in that
                // case the dialog is already gone but no payment starts.
                kotlin.jvm.internal.Intrinsics.checkNotNull(customOrderModel);
                customPaymentViewModel.initiatePayment(paymentFormActivity, customOrderModel);
                return;
            // Kind 10 validates the sign-up form with extra fields. It then either uploads the
            // chosen profile image or calls sign-up directly.
            case 10:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                SignUpBinding2 signUpBinding2 = signUpWithExtraFieldsActivity.binding;
                if (signUpBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (signUpBinding2.termsCheckBox.isChecked()) {
                    AppUtils.hideKeyboard(signUpWithExtraFieldsActivity);
                    // state and district start empty and stay empty unless their fields are shown.
                    // These empty values are what sign-up receives for hidden fields.
                    String state = "";
                    String district = "";
                    if (app.util.AppUtils.isOnline(signUpWithExtraFieldsActivity)) {
                        SignUpBinding2 passwordBinding = signUpWithExtraFieldsActivity.binding;
                        if (passwordBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The password is trimmed before checking, so surrounding spaces don't
                        // count. For example, "  abcdef " becomes "abcdef", six characters, which
                        // passes the non-strict rule.
                        String password = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(passwordBinding.passwordInput.getText())).toString();
                        boolean passwordValid = true;
                        // Strict mode matches the password against the pattern, otherwise six characters are enough
                        if (signUpWithExtraFieldsActivity.strictPassword) {
                            // matches() requires the whole password to fit passwordPattern, not
                            // just part of it. A blank password fails before the pattern is tried.
                            passwordValid = (AppUtils.isBlank(password) || !signUpWithExtraFieldsActivity.passwordPattern.matcher(password).matches()) ? false : passwordValid;
                        } else {
                            // Non-strict example: "abc12" has five characters and fails, while any
                            // non-blank text of six or more characters passes.
                            if (AppUtils.isBlank(password) || password.length() < 6) {
                                passwordValid = false;
                            }
                        }
                        if (!passwordValid) {
                            Resources resources;
                            int messageId;
                            // The message follows the mode: the extra wording in strict mode, and
                            // the plain password wording otherwise.
                            if (signUpWithExtraFieldsActivity.strictPassword) {
                                resources = signUpWithExtraFieldsActivity.getResources();
                                messageId = R.string.password_validation_extra;
                            } else {
                                resources = signUpWithExtraFieldsActivity.getResources();
                                messageId = R.string.password_validation;
                            }
                            String string = resources.getString(messageId);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                            Toast.makeText(signUpWithExtraFieldsActivity, string, Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // Name must be non-blank after trimming. On failure a snackbar on the
                            // form root shows the message, and the method returns.
                            SignUpBinding2 signUpBinding22 = signUpWithExtraFieldsActivity.binding;
                            if (signUpBinding22 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (!InputValidator.isNotBlank(kotlin.text.StringsKt.trim((CharSequence) signUpBinding22.nameInput.getText().toString()).toString())) {
                                SignUpBinding2 signUpBinding23 = signUpWithExtraFieldsActivity.binding;
                                if (signUpBinding23 != null) {
                                    RelativeLayout root = signUpBinding23.root;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    String string2 = signUpWithExtraFieldsActivity.getResources().getString(R.string.enter_your_name);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    Snackbar.make(root, string2, Snackbar.LENGTH_SHORT).show();
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // Phone is checked next, on trimmed text, by
                                // InputValidator.isValidPhone, with its own snackbar on failure.
                                SignUpBinding2 signUpBinding24 = signUpWithExtraFieldsActivity.binding;
                                if (signUpBinding24 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (!InputValidator.isValidPhone(kotlin.text.StringsKt.trim((CharSequence) signUpBinding24.phoneInput.getText().toString()).toString())) {
                                    SignUpBinding2 signUpBinding25 = signUpWithExtraFieldsActivity.binding;
                                    if (signUpBinding25 != null) {
                                        RelativeLayout root2 = signUpBinding25.root;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                        String string3 = signUpWithExtraFieldsActivity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                        Snackbar.make(root2, string3, Snackbar.LENGTH_SHORT).show();
                                        return;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    // Email is checked the same way, after phone.
                                    SignUpBinding2 signUpBinding26 = signUpWithExtraFieldsActivity.binding;
                                    if (signUpBinding26 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else if (!InputValidator.isValidEmail(kotlin.text.StringsKt.trim((CharSequence) signUpBinding26.emailInput.getText().toString()).toString())) {
                                        SignUpBinding2 signUpBinding27 = signUpWithExtraFieldsActivity.binding;
                                        if (signUpBinding27 != null) {
                                            RelativeLayout root3 = signUpBinding27.root;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                                            String string4 = signUpWithExtraFieldsActivity.getResources().getString(R.string.please_enter_your_email_id);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                            Snackbar.make(root3, string4, Snackbar.LENGTH_SHORT).show();
                                            return;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        SignUpBinding2 signUpBinding28 = signUpWithExtraFieldsActivity.binding;
                                        if (signUpBinding28 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        InputValidator.isNotBlank(kotlin.text.StringsKt.trim((CharSequence) signUpBinding28.extraFieldInput.getText().toString()).toString());
                                        // District is checked only when showDistrict is set. A
                                        // blank district then blocks sign-up.
                                        if (signUpWithExtraFieldsActivity.showDistrict) {
                                            SignUpBinding2 signUpBinding29 = signUpWithExtraFieldsActivity.binding;
                                            if (signUpBinding29 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else if (!InputValidator.isNotBlank(kotlin.text.StringsKt.trim((CharSequence) signUpBinding29.districtInput.getText().toString()).toString())) {
                                                SignUpBinding2 signUpBinding210 = signUpWithExtraFieldsActivity.binding;
                                                if (signUpBinding210 != null) {
                                                    RelativeLayout root4 = signUpBinding210.root;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
                                                    String string5 = signUpWithExtraFieldsActivity.getResources().getString(R.string.enter_district);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                    Snackbar.make(root4, string5, Snackbar.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        // State is checked only when showState is set. Spinner
                                        // position 0 counts as no selection, so the first entry
                                        // can never be submitted.
                                        if (signUpWithExtraFieldsActivity.showState) {
                                            SignUpBinding2 signUpBinding211 = signUpWithExtraFieldsActivity.binding;
                                            if (signUpBinding211 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else if (signUpBinding211.stateSpinner.getSelectedItemPosition() == 0) {
                                                SignUpBinding2 signUpBinding212 = signUpWithExtraFieldsActivity.binding;
                                                if (signUpBinding212 != null) {
                                                    RelativeLayout root5 = signUpBinding212.root;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root5, "getRoot(...)");
                                                    String string6 = signUpWithExtraFieldsActivity.getResources().getString(R.string.please_select_state);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                                    Snackbar.make(root5, string6, Snackbar.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when every shown field has passed. The progress bar
                        // appears, and the sign-up button is both disabled and made unclickable,
                        // so further taps do not start another request.
                        SignUpBinding2 signUpBinding213 = signUpWithExtraFieldsActivity.binding;
                        if (signUpBinding213 != null) {
                            signUpBinding213.progressBar.setVisibility(View.VISIBLE);
                            SignUpBinding2 signUpBinding214 = signUpWithExtraFieldsActivity.binding;
                            if (signUpBinding214 != null) {
                                signUpBinding214.signUpButton.setEnabled(false);
                                SignUpBinding2 signUpBinding215 = signUpWithExtraFieldsActivity.binding;
                                if (signUpBinding215 != null) {
                                    signUpBinding215.signUpButton.setClickable(false);
                                    // With an image picked, only the upload starts here, as a .jpg
                                    // through the image view model, and the branch returns without
                                    // calling sign-up.
                                    Uri uri = signUpWithExtraFieldsActivity.imageUri;
                                    if (uri != null) {
                                        ImageHelperViewModel imageHelperViewModel = signUpWithExtraFieldsActivity.imageHelperViewModel;
                                        if (imageHelperViewModel != null) {
                                            imageHelperViewModel.uploadByApi(signUpWithExtraFieldsActivity, ".jpg", uri, null);
                                            return;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                        throw null;
                                    }
                                    // Without an image, sign-up is called straight away with the
                                    // trimmed field values.
                                    AuthenticationViewModel authenticationViewModel = signUpWithExtraFieldsActivity.authenticationViewModel;
                                    if (authenticationViewModel != null) {
                                        SignUpBinding2 signUpBinding216 = signUpWithExtraFieldsActivity.binding;
                                        if (signUpBinding216 != null) {
                                            String email = EditTextUtils.getTrimmedText(signUpBinding216.emailInput);
                                            SignUpBinding2 signUpBinding217 = signUpWithExtraFieldsActivity.binding;
                                            if (signUpBinding217 != null) {
                                                String passwordText = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(signUpBinding217.passwordInput.getText())).toString();
                                                SignUpBinding2 signUpBinding218 = signUpWithExtraFieldsActivity.binding;
                                                if (signUpBinding218 != null) {
                                                    String phone = EditTextUtils.getTrimmedText(signUpBinding218.phoneInput);
                                                    SignUpBinding2 signUpBinding219 = signUpWithExtraFieldsActivity.binding;
                                                    if (signUpBinding219 != null) {
                                                        String name = EditTextUtils.getTrimmedText(signUpBinding219.nameInput);
                                                        SignUpBinding2 signUpBinding220 = signUpWithExtraFieldsActivity.binding;
                                                        if (signUpBinding220 != null) {
                                                            String extraField = EditTextUtils.getTrimmedText(signUpBinding220.extraFieldInput);
                                                            // The state value is the spinner's selected item as
                                                            // text. When the state spinner is hidden it stays
                                                            // empty.
                                                            if (signUpWithExtraFieldsActivity.showState) {
                                                                SignUpBinding2 signUpBinding221 = signUpWithExtraFieldsActivity.binding;
                                                                if (signUpBinding221 != null) {
                                                                    state = signUpBinding221.stateSpinner.getSelectedItem().toString();
                                                                } else {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            if (signUpWithExtraFieldsActivity.showDistrict) {
                                                                SignUpBinding2 signUpBinding222 = signUpWithExtraFieldsActivity.binding;
                                                                if (signUpBinding222 != null) {
                                                                    // District is read trimmed, the same text that
                                                                    // passed the non-blank check above.
                                                                    district = EditTextUtils.getTrimmedText(signUpBinding222.districtInput);
                                                                } else {
                                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            SignUpBinding2 signUpBinding223 = signUpWithExtraFieldsActivity.binding;
                                                            if (signUpBinding223 != null) {
                                                                String firstCustomField = EditTextUtils.getTrimmedText(signUpBinding223.firstCustomInput);
                                                                SignUpBinding2 signUpBinding224 = signUpWithExtraFieldsActivity.binding;
                                                                if (signUpBinding224 != null) {
                                                                    // Arguments in order: email, password, phone, name,
                                                                    // extra field, state, district, the first and second
                                                                    // custom fields, an empty string, and the activity.
                                                                    authenticationViewModel.signUpWithExtraFields2(email, passwordText, phone, name, extraField, state, district, firstCustomField, EditTextUtils.getTrimmedText(signUpBinding224.secondCustomInput), "", signUpWithExtraFieldsActivity);
                                                                    return;
                                                                }
                                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // Offline: only a no-connection snackbar is shown, and no field has been
                        // checked yet.
                        SignUpBinding2 signUpBinding225 = signUpWithExtraFieldsActivity.binding;
                        if (signUpBinding225 != null) {
                            RelativeLayout root6 = signUpBinding225.root;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root6, "getRoot(...)");
                            String string7 = signUpWithExtraFieldsActivity.getResources().getString(R.string.no_internet_connection);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                            Snackbar.make(root6, string7, Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Terms unchecked: this literal message is shown and nothing else runs, not
                    // even the keyboard hiding.
                    SignUpBinding2 signUpBinding226 = signUpWithExtraFieldsActivity.binding;
                    if (signUpBinding226 != null) {
                        RelativeLayout root7 = signUpBinding226.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root7, "getRoot(...)");
                        Snackbar.make(root7, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Kind 11 starts the test only when the section screen has testReady set. Otherwise
            // the tap does nothing.
            case 11:
                TestSectionActivity testSectionActivity = (TestSectionActivity) this.target;
                if (testSectionActivity.testReady) {
                    Intent testIntent = new Intent(testSectionActivity.thisActivity, TestActivity.class);
                    if (testSectionActivity.isQuizTestSeries) {
                        testIntent.putExtra("isQuizTestSeries", true);
                    }
                    // The chosen sections travel as a string list extra. The quiz flag is put only
                    // when it is set, so otherwise the extra is absent rather than false.
                    testIntent.putStringArrayListExtra("sections", testSectionActivity.chosenSections());
                    testSectionActivity.startActivity(testIntent);
                    // finish() removes the section screen from the back stack, so leaving the test
                    // does not return to it.
                    testSectionActivity.finish();
                }
                return;
            // Kind 12 delegates to the web view live player's own action handler, as kind 2 does
            // for the ExoPlayer live screen.
            case 12:
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.target;
                webViewPlayerActivityLiveNew.onActionButtonClick();
                return;
            // Kind 13 forwards the tap to the card view, so the card's own click listener runs as
            // if the card had been tapped.
            case 13:
                CardBinding cardBinding = (CardBinding) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardBinding, "$this_apply");
                cardBinding.cardView.performClick();
                return;
            // Kind 14 resumes the YouTube player directly.
            case 14:
                ((YouTubePlayer) this.target).play();
                return;
            case 15:
                GeneralFragment generalFragment = (GeneralFragment) this.target;
                generalFragment.openSecurity();
                return;
            // Any other kind resumes the course video. Playback continues if a player exists, and
            // the paused flag in preferences is cleared either way.
            default:
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                Player player = videoCourseDetailFragment.player;
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                // apply() writes the preference in the background, while the in-memory value
                // changes at once.
                videoCourseDetailFragment.preferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                return;
        }
    }
}
