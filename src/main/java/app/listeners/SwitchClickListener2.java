/*
 * Routes a click to one of thirteen screen actions, chosen by the kind given to the constructor,
 * and casts the one captured target to the type that action needs. Most branches read and write
 * the target's fields directly: they check forms and show toasts, open pickers and activities,
 * dismiss dialogs, or forward the click to another view. The largest branch checks a shipping
 * form, then builds and shows a payment bottom sheet and wires its rows to further listeners. The
 * target must match the type its kind expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.CustomOutgoingMessageViewHolder;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.FormValidator;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.Calendar;
import java.util.TimeZone;

import app.binding.PaymentsBinding;
import app.binding.TimeTitleItemBinding;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.ui.AllRecordAdapter;
import app.ui2.ContactFragment;
import app.ui2.DatePickerFragment;
import app.ui2.GeneralFragment;
import app.util.AppUtils;
import app.util.InputValidator;
import kotlin.text.StringsKt;

public final class SwitchClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 11 pick the matching case, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Held untyped so one class can serve every branch; each case casts it before use.
     */
    public final Object target;

    /**
     * Creates a click listener whose action is chosen by {@code kind}.
     *
     * @param target object the action works on.
     * @param kind selects the action performed on click.
     */
    public SwitchClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View out) {
        switch (kind) {
            case 0: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) target;
                // Empty phone input only shows a toast and keeps the dialog open. A length of
                // exactly 10 closes the dialog and requests the demo, while any other length, such
                // as 9, shows the ten-digit toast.
                if (FormValidator.isEmpty(fitAppSliderCourseActivity.phoneInput)) {
                    Toast.makeText(fitAppSliderCourseActivity.context, fitAppSliderCourseActivity.context.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (InputUtils.getTextLength(fitAppSliderCourseActivity.phoneInput) == 10) {
                    fitAppSliderCourseActivity.dialog.dismiss();
                    // The demo request sends the activity's demoToken, the course id and the phone
                    // text untrimmed.
                    fitAppSliderCourseActivity.repository.requestDemo(fitAppSliderCourseActivity.demoToken, fitAppSliderCourseActivity.course.getId(), fitAppSliderCourseActivity.phoneInput.getText().toString());
                } else {
                    Toast.makeText(fitAppSliderCourseActivity.context, fitAppSliderCourseActivity.context.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 1: {
                NewCartActivity newCartActivity = (NewCartActivity) target;
                // The discount request is kept as JSON in preferences; when the key is absent the
                // null default makes Gson return null, and the click then does nothing.
                DiscountRequestModel discountRequestModel = new Gson().fromJson(newCartActivity.preferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
                if (discountRequestModel != null) {
                    // Only the stored item id and type are passed on; the first argument is always
                    // null here.
                    newCartActivity.showBaseCourse(null, discountRequestModel.getItemId(), discountRequestModel.getItemType());
                    break;
                }
                break;
            }
            case 2: {
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) target;
                // Fields are checked in order; only the first invalid one is reported.
                boolean isValid;
                // Each field is trimmed before its check, so leading and trailing spaces don't
                // affect the result.
                if (!InputValidator.isValidText(StringsKt.trim((CharSequence) paymentFormActivity.binding.nameInput.getText().toString()).toString())) {
                    Toast.makeText(paymentFormActivity, "Invalid Name", Toast.LENGTH_SHORT).show();
                    isValid = false;
                } else if (!InputValidator.isValidPhone(StringsKt.trim((CharSequence) paymentFormActivity.binding.phoneInput.getText().toString()).toString())) {
                    Toast.makeText(paymentFormActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                    isValid = false;
                } else if (!InputValidator.isValidText(StringsKt.trim((CharSequence) paymentFormActivity.binding.addressInput.getText().toString()).toString())) {
                    Toast.makeText(paymentFormActivity, "Invalid Address", Toast.LENGTH_SHORT).show();
                    isValid = false;
                } else if (!InputValidator.isValidText(StringsKt.trim((CharSequence) paymentFormActivity.binding.cityInput.getText().toString()).toString())) {
                    Toast.makeText(paymentFormActivity, "Invalid City", Toast.LENGTH_SHORT).show();
                    isValid = false;
                } else if (AppUtils.isEmpty(paymentFormActivity.state)) {
                    Toast.makeText(paymentFormActivity, "Select State", Toast.LENGTH_SHORT).show();
                    isValid = false;
                } else if (StringsKt.trim((CharSequence) paymentFormActivity.binding.pincodeInput.getText().toString()).toString().length() == 6) {
                    isValid = true;
                } else {
                    Toast.makeText(paymentFormActivity, "Invalid Pincode", Toast.LENGTH_SHORT).show();
                    isValid = false;
                }
                // A valid form with no customOrder falls through to break, so no sheet is shown.
                if (isValid && paymentFormActivity.customOrder != null) {
                    // Discount state is reset, then a new PaymentsBinding and dialog replace any
                    // earlier ones held on the activity.
                    paymentFormActivity.paymentViewModel.resetDiscountModel();
                    paymentFormActivity.paymentsBinding = PaymentsBinding.inflate(paymentFormActivity.getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog = paymentFormActivity.paymentDialog = new BottomSheetDialog(paymentFormActivity);
                    bottomSheetDialog.setContentView(paymentFormActivity.paymentsBinding.rootView);
                    paymentFormActivity.paymentDialog.setCanceledOnTouchOutside(true);
                    // State 3 is BottomSheetBehavior's expanded state, so the sheet opens fully.
                    paymentFormActivity.paymentDialog.getBehavior().setState(3);
                    View view = paymentFormActivity.paymentsBinding.emiLayout;
                    CustomOrderModel customOrderModel = paymentFormActivity.customOrder;
                    // The EMI row is shown only when the price contains "EMI - ", matched
                    // case-sensitively.
                    view.setVisibility(StringsKt.contains(customOrderModel.getPrice(), "EMI - ", false) ? View.VISIBLE : View.GONE);
                    paymentFormActivity.paymentsBinding.couponLayout.setVisibility(AppUtils.isCouponDisabled() ? View.GONE : View.VISIBLE);
                    paymentFormActivity.paymentsBinding.upiLayout.setVisibility(AppConfig.isUpiDisabled() ? View.GONE : View.VISIBLE);
                    paymentFormActivity.paymentsBinding.summaryLayout.setVisibility(View.VISIBLE);
                    TextView textView = paymentFormActivity.paymentsBinding.addressText;
                    StringBuilder builder = new StringBuilder();
                    // The summary puts the trimmed fields one per line, with a blank line after
                    // the phone: name, phone, address, city, state, pincode.
                    builder.append(StringsKt.trim((CharSequence) paymentFormActivity.binding.nameInput.getText().toString()).toString()).append('\n')
                            .append(StringsKt.trim((CharSequence) paymentFormActivity.binding.phoneInput.getText().toString()).toString()).append("\n\n")
                            .append(StringsKt.trim((CharSequence) paymentFormActivity.binding.addressInput.getText().toString()).toString()).append('\n')
                            .append(StringsKt.trim((CharSequence) paymentFormActivity.binding.cityInput.getText().toString()).toString()).append('\n')
                            .append(paymentFormActivity.state).append('\n')
                            .append(StringsKt.trim((CharSequence) paymentFormActivity.binding.pincodeInput.getText().toString()).toString());
                    textView.setText(builder.toString());
                    PaymentsBinding paymentsBinding2 = paymentFormActivity.paymentsBinding;
                    PaymentDetailsModel paymentDetailsModel = paymentFormActivity.customPaymentViewModel.getPaymentDetailsModel();
                    CustomOrderModel customOrderModel2 = paymentFormActivity.customOrder;
                    String itemName = customOrderModel2.getItemName();
                    // For a price of "EMI - 1200" the amount becomes 1200.0; a price that is not
                    // numeric once the label is removed makes parseDouble throw
                    // NumberFormatException.
                    CustomOrderModel customOrderModel3 = paymentFormActivity.customOrder;
                    // The price is read without its "EMI - " label, as the EMI row's click reads
                    // it. Here the discount argument is always 0.
                    AppUtils.bindPaymentDetails(paymentsBinding2, paymentDetailsModel, itemName, Double.parseDouble(StringsKt.replace(customOrderModel3.getPrice(), "EMI - ", "", false)), 0);
                    // After the reset above, a previously chosen coupon is applied again through a
                    // new discount request. The request carries the coupon code, an empty second
                    // field, and this order's item type and id as strings.
                    if (paymentFormActivity.discountViewModel.getSelectedDiscountModel() != null) {
                        DiscountModel discountModel = new DiscountModel(paymentFormActivity.discountViewModel.getSelectedDiscountModel());
                        PaymentViewModel paymentViewModel = paymentFormActivity.paymentViewModel;
                        String couponCode = discountModel.getCouponCode();
                        CustomOrderModel customOrderModel4 = paymentFormActivity.customOrder;
                        String valueOf = String.valueOf(customOrderModel4.getItemType());
                        CustomOrderModel customOrderModel5 = paymentFormActivity.customOrder;
                        paymentViewModel.discount(paymentFormActivity, new DiscountRequestModel(couponCode, "", valueOf, String.valueOf(customOrderModel5.getItemId())));
                    }
                    // Dismissal and each row's click go to separate listeners bound to the
                    // activity; the number given to each one picks that listener's action.
                    paymentFormActivity.paymentDialog.setOnDismissListener(new PaymentDismissListener(paymentFormActivity));
                    paymentFormActivity.paymentsBinding.couponLayout.setOnClickListener(new ClickActionListener3(paymentFormActivity, 9));
                    paymentFormActivity.paymentsBinding.upiLayout.setOnClickListener(new ClickDispatcher2(paymentFormActivity, 6));
                    paymentFormActivity.paymentsBinding.walletLayout.setVisibility(AppUtils.isWalletEnabled() ? View.VISIBLE : View.GONE);
                    paymentFormActivity.paymentsBinding.walletLayout.setOnClickListener(new ClickHandler5(paymentFormActivity, 4));
                    paymentFormActivity.paymentsBinding.emiLayout.setOnClickListener(new MenuClickListener(paymentFormActivity, 4));
                    // With discounts enabled, the coupon inputs are emptied, the result row hidden
                    // and the apply button shown; otherwise only the apply button is hidden.
                    if (paymentFormActivity.paymentViewModel.isDiscountEnabled()) {
                        paymentFormActivity.paymentsBinding.couponCodeInput.setText("");
                        paymentFormActivity.paymentsBinding.couponValueInput.setText("");
                        paymentFormActivity.paymentsBinding.couponResultLayout.setVisibility(View.GONE);
                        paymentFormActivity.paymentsBinding.applyCouponButton.setVisibility(View.VISIBLE);
                    } else {
                        paymentFormActivity.paymentsBinding.applyCouponButton.setVisibility(View.GONE);
                    }
                    paymentFormActivity.paymentsBinding.applyCouponButton.setOnClickListener(new ViewClickHandler(paymentFormActivity, 4));
                    paymentFormActivity.paymentsBinding.submitButton.setOnClickListener(new ClickHandler6(paymentFormActivity, 3));
                    // The sheet is shown only if it isn't already visible; either way the method
                    // returns here.
                    if (!paymentFormActivity.paymentDialog.isShowing()) {
                        paymentFormActivity.paymentDialog.show();
                        return;
                    }
                    return;
                }
                break;
            }
            case 3: {
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) target;
                // The image choice dialog is closed before either path runs.
                signUpWithDropdownExtraFieldsActivity.imageDialog.dismiss();
                // With storage permission, a chooser for any image type is launched through
                // galleryLauncher, which receives the picked result; without permission, only the
                // permission request is made.
                if (AppUtils.hasStoragePermission(signUpWithDropdownExtraFieldsActivity)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    signUpWithDropdownExtraFieldsActivity.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                    break;
                } else {
                    AppUtils.requestPermission(signUpWithDropdownExtraFieldsActivity.readStoragePermission);
                    break;
                }
            }
            case 4: {
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) target;
                // Works as the screen's back action by calling onBackPressed.
                storeSearchActivity.onBackPressed();
                break;
            }
            case 5: {
                TestPassActivity testPassActivity = (TestPassActivity) target;
                // The payment model carries the course id and plan id as strings,
                // PurchaseType.TestPass, the subscription's course name and thumbnail, and the
                // stored selected price plan id, which defaults to an empty string. The other
                // positions hold fixed empty, zero, one or null values.
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(String.valueOf(testPassActivity.courseId), PurchaseType.TestPass, testPassActivity.subscriptionData.getCourse_name(), testPassActivity.subscriptionData.getCourse_thumbnail(), String.valueOf(testPassActivity.planId), "", "", "", 0, 0, "", null, "", null, false, null, null, testPassActivity.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 1, "0", "0", "", "");
                testPassActivity.paymentsBinding = PaymentsBinding.inflate(testPassActivity.getLayoutInflater());
                // Each click builds a new PaymentController from the activity and its
                // billingHelper and hands it a freshly inflated PaymentsBinding; the activity
                // itself fills two of the arguments.
                PaymentController paymentController = new PaymentController(testPassActivity, testPassActivity.billingHelper);
                PaymentsBinding paymentsBinding3 = testPassActivity.paymentsBinding;
                CustomPaymentViewModel customPaymentViewModel = testPassActivity.customPaymentViewModel;
                paymentController.startPayment(paymentsBinding3, dialogPaymentModel, customPaymentViewModel, testPassActivity, testPassActivity, null);
                break;
            }
            case 6: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) target;
                // The text is read before the input is cleared, so postComment still receives what
                // was typed; empty text only shows a toast.
                String comment = webViewPlayerActivityLiveNew.binding.commentLayout.commentInput.getText().toString();
                if (AppUtils.isEmpty(comment)) {
                    Toast.makeText(webViewPlayerActivityLiveNew, webViewPlayerActivityLiveNew.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    webViewPlayerActivityLiveNew.binding.commentLayout.commentInput.setText("");
                    webViewPlayerActivityLiveNew.postComment(comment);
                    break;
                }
            }
            // Forwards the click to the binding's title view, so both run the title's handler.
            case 7: {
                ((TimeTitleItemBinding) target).title.callOnClick();
                break;
            }
            case 8: {
                ((AllRecordAdapter) target).dialog.dismiss();
                break;
            }
            case 9: {
                GeneralFragment generalFragment = (GeneralFragment) target;
                // Opens AadhaarActivity using the fragment's activity field as the context.
                generalFragment.startActivity(new Intent(generalFragment.activity, AadhaarActivity.class));
                break;
            }
            case 10: {
                DatePickerFragment datePickerFragment = (DatePickerFragment) target;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on today's date in the default time zone; MONTH is zero-based, as
                // DatePickerDialog expects.
                Calendar instance = Calendar.getInstance(TimeZone.getDefault());
                // The fragment itself is the date-set listener and receives the chosen date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(datePickerFragment.requireActivity(), datePickerFragment, instance.get(1), instance.get(2), instance.get(5));
                // Not cancelable, so back presses and outside taps don't close it.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
                break;
            }
            case 11: {
                ContactFragment contactFragment = (ContactFragment) target;
                // Passes the social links from the fragment's view model, with the host activity,
                // to AppUtils.openSocialLinks.
                AppUtils.openSocialLinks(contactFragment.getActivity(), contactFragment.viewModel.getSocialLinks());
                break;
            }
            default: {
                // Any kind outside 0 to 11 lands here, so the target must then be a
                // CustomOutgoingMessageViewHolder; the click is forwarded to its item view.
                CustomOutgoingMessageViewHolder customOutgoingMessageViewHolder = (CustomOutgoingMessageViewHolder) target;
                customOutgoingMessageViewHolder.itemView.callOnClick();
                break;
            }
        }
    }
}
