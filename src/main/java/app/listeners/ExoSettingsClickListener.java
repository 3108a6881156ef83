/*
 * Routes one View click to one of sixteen numbered behaviours or a default one, chosen by the
 * action number fixed at construction. onClick switches on that number, casts the stored target to
 * the matching activity, fragment, adapter, holder or view binding, and works directly on its
 * fields: it opens or closes dialogs, rebuilds a cart price sheet, starts a camera capture, opens
 * other screens, checks and submits a form, reloads test attempts or toggles video mute. The
 * listener keeps no state beyond its two final fields. The caller must pair each action number
 * with a target of the right type.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartSummaryBinding;
import app.binding.CourseItemBinding;
import app.binding.TimeTitleItemBinding;
import app.binding.VariantLayoutBinding;
import app.ui.AllRecordAdapter;
import app.ui.PlayerSettingsAdapter;
import app.ui2.ContactFragment;
import app.ui2.DatePickerFragment;
import app.ui2.LiveDoubtsFragment;
import app.ui2.TestResultHolder;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;
import app.util.InputValidator;
import kotlin.text.StringsKt;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestResultViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

// Shared click listener; the action index selects which screen's handler runs on the target.
public final class ExoSettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 15 each have their own case, and any other value,
     * negative ones included, falls to the default mute toggle.
     */
    public final int action;
    /**
     * The object the chosen branch acts on. Each branch casts it without a check, so a target
     * whose runtime type does not match the action throws ClassCastException when the view is
     * clicked.
     */
    public final Object target;

    /**
     * Every branch returns as soon as its work is done, so each click runs exactly one behaviour
     * and leaves nothing on the listener for the next click.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ExoActivity activity = (ExoActivity) target;
                activity.settingsDialog.dismiss();
                List<String> speedList = AppUtils.getPlaybackSpeeds();
                List<String> valueList = AppUtils.getPlaybackSpeeds();
                String currentSpeed = activity.playbackSpeed;
                // The current speed is looked up in a list from the same AppUtils call that
                // supplies the row labels, so the index lines up with the adapter rows. If the
                // speed string is not in the list, indexOf gives -1.
                int selectedIndex = valueList.indexOf(currentSpeed);
                PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(speedList, selectedIndex, true, activity);
                // A new layout manager and adapter are set each time the dialog opens, so the
                // selection reflects the speed at the moment of the click.
                activity.speedDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.speedDialogBinding.recyclerView.setAdapter(adapter);
                activity.speedDialog.show();
                return;
            }
            case 1: {
                FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                activity.dialog.dismiss();
                return;
            }
            case 2: {
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                // The dialog spans the screen width along the bottom edge.
                activity.commentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                // The inline chat input is disabled and its bar hidden while the
                // dialog takes the comment.
                activity.binding.chatLayout.commentInput.setEnabled(false);
                // Each opening sets a new listener (action 4 on the activity) on the dialog's send
                // button, replacing any listener set earlier.
                activity.commentDialogBinding.sendButton.setOnClickListener(new ActivityClickListener(activity, 4));
                activity.binding.chatLayout.commentBar.setVisibility(View.GONE);
                activity.commentDialog.show();
                // Runs action 1 of DelayedAction on the activity 200 ms later, after show() has
                // been called, instead of running it at once.
                activity.commentDialogBinding.commentEditText.postDelayed(new DelayedAction(activity, 1), 200L);
                return;
            }
            case 3: {
                NewCartActivity activity = (NewCartActivity) target;
                // The whole summary sheet is rebuilt from the activity's current amounts and view
                // model on every click, resetting rows before deciding which ones to show.
                CartSummaryBinding cartSummaryBinding = activity.cartSummaryBinding;
                // The charges block starts hidden and is shown again
                // only if either charge is nonzero.
                cartSummaryBinding.summaryLayout.setVisibility(View.VISIBLE);
                cartSummaryBinding.chargesLayout.setVisibility(View.GONE);
                // The comparison with 0.0 is exact, so any nonzero charge, negative ones included,
                // shows its row with a "+ " prefix. For example, extraCharge 20.0 shows "+ "
                // followed by formatPrice(20.0).
                if (activity.extraCharge != 0.0d) {
                    cartSummaryBinding.chargesLayout.setVisibility(View.VISIBLE);
                    cartSummaryBinding.extraChargeRow.setVisibility(View.VISIBLE);
                    StringBuilder extraChargeLabel = new StringBuilder("+ ");
                    extraChargeLabel.append(AppUtils.formatPrice(activity.extraCharge));
                    cartSummaryBinding.extraChargeText.setText(extraChargeLabel.toString());
                } else {
                    cartSummaryBinding.extraChargeRow.setVisibility(View.GONE);
                }
                // Either nonzero charge turns chargesLayout back on; when both are zero it stays
                // hidden from the reset above.
                if (activity.additionalCharge != 0.0d) {
                    cartSummaryBinding.additionalChargeRow.setVisibility(View.VISIBLE);
                    cartSummaryBinding.chargesLayout.setVisibility(View.VISIBLE);
                    StringBuilder additionalChargeLabel = new StringBuilder("+ ");
                    additionalChargeLabel.append(AppUtils.formatPrice(activity.additionalCharge));
                    cartSummaryBinding.additionalChargeText.setText(additionalChargeLabel.toString());
                } else {
                    cartSummaryBinding.additionalChargeRow.setVisibility(View.GONE);
                }
                cartSummaryBinding.priceText.setText(AppUtils.formatPrice(activity.basePrice));
                // Clears every paint flag on the price text, so no flag set earlier on this view
                // carries over into the rebuilt sheet.
                cartSummaryBinding.priceText.setPaintFlags(0);
                // The total adds all three amounts before formatting. For example, base 100.0,
                // extra 20.0 and additional 0.0 give formatPrice(120.0), with only the
                // extra-charge row visible.
                cartSummaryBinding.totalText.setText(AppUtils.formatPrice(activity.basePrice + activity.extraCharge + activity.additionalCharge));
                // Both discount views start hidden, and this branch does not show them again.
                cartSummaryBinding.discountRow.setVisibility(View.GONE);
                cartSummaryBinding.discountLayout.setVisibility(View.GONE);
                // With discounts enabled, the coupon text, message and error are cleared, so a
                // reopened sheet starts with an empty coupon field.
                if (activity.paymentViewModel.isDiscountEnabled()) {
                    cartSummaryBinding.couponInput.setText("");
                    cartSummaryBinding.couponMessage.setText("");
                    cartSummaryBinding.couponErrorLayout.setVisibility(View.GONE);
                    cartSummaryBinding.couponLayout.setVisibility(View.VISIBLE);
                } else {
                    cartSummaryBinding.couponLayout.setVisibility(View.GONE);
                }
                // Click listeners are attached again on every opening. A click on the coupon
                // layout is passed to action 7 on the binding, and the apply and checkout buttons
                // get their own listeners.
                cartSummaryBinding.couponLayout.setOnClickListener(new ClickActionListener3(cartSummaryBinding, 7));
                cartSummaryBinding.applyCouponButton.setOnClickListener(new MultiActionClickListener2(cartSummaryBinding, activity, 0));
                cartSummaryBinding.appliedCouponLayout.setVisibility(View.GONE);
                // When a discount was chosen earlier, its coupon code is sent to applyDiscount
                // again from a copy of the model. This happens after the reset above has hidden
                // the applied-coupon layout.
                if (activity.paymentViewModel.getSelectedDiscountModel() != null) {
                    DiscountModel discountModel = new DiscountModel(activity.paymentViewModel.getSelectedDiscountModel());
                    CustomPaymentViewModel customPaymentViewModel = activity.paymentViewModel;
                    NewCartActivity newCartActivity = activity.newCartActivity;
                    String couponCode = discountModel.getCouponCode();
                    customPaymentViewModel.applyDiscount(newCartActivity, new DiscountRequestModel(couponCode, "", "0", "0", "1"));
                }
                cartSummaryBinding.checkoutButton.setOnClickListener(new ActionClickListener10(activity, cartSummaryBinding, 1));
                activity.bottomDialog.setOnDismissListener(new CartDismissListener(activity));
                // show() is called only when the sheet is not already open, so a click while it is
                // showing just refreshes its contents.
                if (!activity.bottomDialog.isShowing()) {
                    activity.bottomDialog.show();
                    return;
                }
                return;
            }
            case 4: {
                SignUpWithDropdownExtraFieldsActivity activity = (SignUpWithDropdownExtraFieldsActivity) target;
                activity.imageDialog.dismiss();
                // Without camera permission, the click only requests it and returns. The user must
                // click again after granting it to take a photo.
                if (!AppUtils.hasCameraPermission(activity)) {
                    activity.cameraPermission.launch("android.permission.CAMERA");
                    return;
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(activity.getPackageManager()) != null) {
                    File file = null;
                    // If creating the file throws, a toast appears and file stays null, so the
                    // camera is not launched.
                    try {
                        file = AppUtils.createImageFile(activity);
                    } catch (IOException e) {
                        Toast.makeText(activity, "Unable to create image file", Toast.LENGTH_SHORT).show();
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // The photo path is stored on the activity before launching. The Uri given
                        // to takePicture comes from the FileProvider authority built from the
                        // package name plus ".provider".
                        activity.currentPhotoPath = absolutePath;
                        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                        activity.takePicture.launch(uri);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                VideoDownloadActivity activity = (VideoDownloadActivity) target;
                // Opens the comments screen and passes the video's title and the activity's
                // comments key as extras.
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                intent.putExtra("title", activity.video.getTitle());
                intent.putExtra("key", activity.commentsKey);
                activity.startActivity(intent);
                return;
            }
            case 6: {
                WebViewPlayerActivityLiveNew activity = (WebViewPlayerActivityLiveNew) target;
                String text = activity.binding.chatLayout.commentInput.getText().toString();
                // Empty input shows a toast and sends nothing.
                if (AppUtils.isEmpty(text)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The input is cleared before sendComment runs, but the text was already read into
                // a local variable, so what was typed is still sent.
                activity.binding.chatLayout.commentInput.setText("");
                activity.sendComment(text);
                return;
            }
            case 7: {
                TimeTitleItemBinding binding = (TimeTitleItemBinding) target;
                // callOnClick runs the title's own click listener, so this view acts as a larger
                // tap area for it.
                binding.title.callOnClick();
                return;
            }
            case 8: {
                VariantLayoutBinding binding = (VariantLayoutBinding) target;
                ((View) binding.container).performClick();
                return;
            }
            case 9: {
                AllRecordAdapter adapter = (AllRecordAdapter) target;
                adapter.dialog.dismiss();
                return;
            }
            case 10: {
                CourseItemBinding binding = (CourseItemBinding) target;
                // Sends the click on to the item's action button, whose listener then handles it.
                binding.actionButton.callOnClick();
                return;
            }
            case 11: {
                FinanceMainHomeFragment fragment = (FinanceMainHomeFragment) target;
                // Shows the social links from the fragment's home data, using the fragment's host
                // activity as the context.
                AppUtils.showSocialLinks(fragment.getActivity(), fragment.homeData.getSocialLinks());
                return;
            }
            case 12: {
                LiveDoubtsFragment fragment = (LiveDoubtsFragment) target;
                // Opens the doubts screen with isVideoDoubt set to false.
                Intent doubtsIntent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                doubtsIntent.putExtra("isVideoDoubt", false);
                fragment.startActivity(doubtsIntent);
                // The image picker is reset after the launch: the selected image is hidden, the
                // add-image view is shown, the stored camera Uri is cleared and the placeholder is
                // drawn.
                fragment.binding.selectedImageLayout.setVisibility(View.GONE);
                fragment.binding.addImageLayout.setVisibility(View.VISIBLE);
                fragment.cameraImageUri = null;
                fragment.binding.selectedImage.setImageDrawable(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.sample_image_placeholder, fragment.getResources().newTheme()));
                return;
            }
            case 13: {
                DatePickerFragment fragment = (DatePickerFragment) target;
                // The checks run in a fixed order. The first one that fails shows its toast and
                // returns, so nothing is saved or posted.
                String name = StringsKt.trim(fragment.binding.nameInput.getText().toString()).toString();
                if (!InputValidator.isValidName(name)) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Name", Toast.LENGTH_SHORT).show();
                    return;
                }
                String mobile = StringsKt.trim(fragment.binding.mobileInput.getText().toString()).toString();
                if (!InputValidator.isValidMobile(mobile)) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                String secondMobile = StringsKt.trim(fragment.binding.confirmMobileInput.getText().toString()).toString();
                // The confirmation number is first checked on its format alone, but a failure
                // shows the mismatch message. It is then compared with the first number's trimmed
                // text, so spaces around either entry do not count as a difference.
                if (!InputValidator.isValidMobile(secondMobile)) {
                    Toast.makeText(fragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Objects.equals(EditTextUtils.getTrimmedText(fragment.binding.mobileInput), StringsKt.trim(secondMobile).toString())) {
                    Toast.makeText(fragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputValidator.isValidEmail(StringsKt.trim(fragment.binding.emailInput.getText().toString()).toString())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Email", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputValidator.isNotEmpty(StringsKt.trim(fragment.binding.careOfInput.getText().toString()).toString())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid CareOf", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputValidator.isNotEmpty(StringsKt.trim(fragment.binding.dobInput.getText().toString()).toString())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Date of Birth", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputValidator.isNotEmpty(fragment.formModel.getSelectedExam())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Exam", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputValidator.isNotEmpty(fragment.formModel.getLanguage1())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Language 1", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputValidator.isNotEmpty(fragment.formModel.getLanguage2())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Language 2", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputValidator.isNotEmpty(fragment.formModel.getExamCenterCity())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Exam Center City", Toast.LENGTH_SHORT).show();
                    return;
                }
                String address = StringsKt.trim(fragment.binding.addressInput.getText().toString()).toString();
                if (!InputValidator.isNotEmpty(address)) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Address", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputValidator.isNotEmpty(fragment.formModel.getDistrict())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid District", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The tehsil and enrolled values are required only while their layouts are visible
                // (0 is View.VISIBLE). A hidden or gone layout skips the check.
                if (fragment.binding.tehsilLayout.getVisibility() == 0) {
                    if (!InputValidator.isNotEmpty(fragment.formModel.getTehsil())) {
                        Toast.makeText(fragment.requireActivity(), "Invalid Tehsil", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (fragment.binding.enrolledLayout.getVisibility() == 0) {
                    if (!InputValidator.isNotEmpty(fragment.formModel.getEnrolled())) {
                        Toast.makeText(fragment.requireActivity(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Exam, languages, city, district, tehsil, enrolled and option are read from
                // formModel, because those selections are stored there rather than in text fields.
                if (!InputValidator.isNotEmpty(fragment.formModel.getSelectedOption())) {
                    Toast.makeText(fragment.requireActivity(), "Invalid Option", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only after every check passes are the typed fields trimmed and copied into
                // formModel. The model is then posted, with the fragment passed as the second
                // argument.
                fragment.formModel.setFullName(StringsKt.trim(name).toString());
                fragment.formModel.setMobile(StringsKt.trim(mobile).toString());
                fragment.formModel.setEmail(StringsKt.trim(fragment.binding.emailInput.getText().toString()).toString());
                fragment.formModel.setCareOf(StringsKt.trim(fragment.binding.careOfInput.getText().toString()).toString());
                fragment.formModel.setAddress(StringsKt.trim(fragment.binding.addressInput.getText().toString()).toString());
                fragment.viewModel.postOfflineTestData(fragment.formModel, fragment);
                return;
            }
            case 14: {
                ContactFragment fragment = (ContactFragment) target;
                // Opens the contact action with the fragment's context and an empty string as the
                // second argument.
                AppUtils.openContact(fragment.requireContext(), "");
                return;
            }
            case 15: {
                // The target here is a holder, and the result activity is taken from its field.
                TestResultActivity activity = ((TestResultHolder) target).resultActivity;
                activity.resetAttemptView();
                TestResultViewModel testResultViewModel = activity.testResultViewModel;
                TestViewModel testViewModel = activity.testViewModel;
                // The attempt for the selected test's id is removed before the fetch is called
                // with true. That order means the fetch starts only after the removal request.
                testResultViewModel.removeTestAttempt(testViewModel.getSelectedTestTitle().getId());
                TestResultViewModel testResultViewModel2 = activity.testResultViewModel;
                TestResultActivity testResultActivity = activity.testResultActivity;
                testResultViewModel2.fetchTestAttemptWithUrl(testResultActivity, true);
                return;
            }
            default: {
                VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) target;
                // Reads VIDEO_MUTE, which defaults to false when absent. True unmutes, and false
                // or missing mutes. This branch does not write the preference itself.
                if (fragment.sharedPreferences.getBoolean("VIDEO_MUTE", false)) {
                    fragment.setMuted(false);
                    return;
                } else {
                    fragment.setMuted(true);
                    return;
                }
            }
        }
    }

    /**
     * Takes the target first and the action second, which is the reverse of the field order, so
     * callers must pass the arguments in that order.
     */
    public ExoSettingsClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
