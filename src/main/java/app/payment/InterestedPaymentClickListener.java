/*
 * Click handler for the interested-payment dialog's submit action. It validates the phone number
 * typed into binding.phoneInput. It then fills the shared InterestedPaymentModel with that number,
 * the user's id and email from the parent dialog's session, the client base URL, a key string
 * resource, refer credits and any stored coupon. It sends the whole model through the API client
 * and closes the dialog. Invalid input or no connection only shows a toast, and the response goes
 * to InterestedPaymentDialog.InterestedPaymentCallback.
 */
package app.payment;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.InterestedPaymentModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.regex.Pattern;

import app.api.ApiClient;
import app.binding.YoutubeVideoAdapter;
import app.util.AppUtils;
import app.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InterestedPaymentClickListener implements View.OnClickListener {
    public final YoutubeVideoAdapter binding;
    public final InterestedPaymentModel model;
    public final InterestedPaymentDialog parent;
    public final Dialog dialog;

    public InterestedPaymentClickListener(YoutubeVideoAdapter binding,
            InterestedPaymentModel interestedPaymentModel,
            InterestedPaymentDialog interestedPaymentDialog, Dialog dialog) {
        this.binding = binding;
        this.model = interestedPaymentModel;
        this.parent = interestedPaymentDialog;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        YoutubeVideoAdapter binding = this.binding;
        InterestedPaymentModel interestedPaymentModel = this.model;
        InterestedPaymentDialog interestedPaymentDialog = this.parent;
        Dialog dialog = this.dialog;
        // These guard the captured references; a null one throws before any input is read.
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(interestedPaymentModel, "$interestedPaymentModel");
        Intrinsics.checkNotNullParameter(interestedPaymentDialog, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        String phoneNumber = binding.phoneInput.getText().toString();
        // The pattern accepts ten digits starting with 6, 7, 8 or 9. They may be preceded by +91,
        // 91, 091 or 0091 (with an optional dash after it) or by a single 0. For example
        // 9876543210, +91-9876543210 and 09876543210 pass, while 5876543210 and +91 9876543210 (a
        // space without a dash) fail.
        if (!AppUtils.isNullOrEmpty(phoneNumber) && Pattern.compile(
                "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phoneNumber)
                .matches()) {
            String clientBaseUrl = ApiClient.CLIENT_BASE_URL;
            Intrinsics.checkNotNullExpressionValue(clientBaseUrl, "CLIENT_BASE_URL");
            // The model is filled in place before the connection check, so these values stay on it
            // even when the offline branch returns.
            interestedPaymentModel.setBaseUrl(clientBaseUrl);
            String apiId = interestedPaymentDialog.userSession.getUserId();
            Intrinsics.checkNotNullExpressionValue(apiId, "getUserId(...)");
            interestedPaymentModel.setUserId(apiId);
            String emailId = interestedPaymentDialog.userSession.getEmailId();
            Intrinsics.checkNotNullExpressionValue(emailId, "getEmailId(...)");
            interestedPaymentModel.setEmail(emailId);
            interestedPaymentModel.setSubmittedPhoneNo(phoneNumber);
            // The key string resource is copied onto the model and sent with the request.
            String rzpKey = AppUtils.getString(R.string.razorpay_api);
            Intrinsics.checkNotNullExpressionValue(rzpKey, "getString(...)");
            interestedPaymentModel.setRzpKey(rzpKey);
            String referCredits = "";
            // Refer credits fall back to an empty string when the parent has no storedId.
            if (!AppUtils.isNullOrEmpty(interestedPaymentDialog.storedId)) {
                String storedId = interestedPaymentDialog.storedId;
                Intrinsics.checkNotNull(storedId);
                referCredits = storedId;
            }
            interestedPaymentModel.setReferCredits(referCredits);
            // A discount saved as JSON under DISCOUNT_MODEL supplies the coupon code; with none
            // saved, an empty code is sent.
            DiscountModel discountModel = new Gson().fromJson(interestedPaymentDialog.preferences.getString(
                            "DISCOUNT_MODEL", null), DiscountModel.class);
            String couponCode = "";
            if (discountModel != null) {
                couponCode = discountModel.getCouponCode();
                Intrinsics.checkNotNullExpressionValue(couponCode, "getCouponCode(...)");
            }
            interestedPaymentModel.setCouponCode(couponCode);
            // When offline, nothing is sent, a message is shown and the dialog stays open.
            if (AppUtils.isOnline(interestedPaymentDialog.context)) {
                // Arguments are positional, so their order must match the declared API method
                // exactly. Each & in the item name is replaced with and, so 'Maths & Science' is
                // sent as 'Maths and Science'. The call is only enqueued, and the dialog below is
                // dismissed without waiting for the callback.
                ApiClient.getInstance().getApi().sendInterestedPayment(
                        AppUtils.getString(com.qumfjx.qqfzms.R.string.app_name), interestedPaymentModel.getUserId(),
                        StringHelper.replace(
                                interestedPaymentModel.getItemName(), "&", "and"),
                        interestedPaymentModel.getItemId(),
                        interestedPaymentModel.getItemType(),
                        interestedPaymentModel.getSubmittedPhoneNo(),
                        interestedPaymentModel.getAmount(),
                        interestedPaymentModel.getReferCredits(),
                        interestedPaymentModel.getRzpKey(),
                        interestedPaymentModel.getBaseUrl(),
                        interestedPaymentModel.getCouponCode(),
                        interestedPaymentModel.isStudyMaterialSelected(),
                        interestedPaymentModel.isBookSelected(),
                        interestedPaymentModel.getUpsellItems(),
                        interestedPaymentModel.getUpsellPrice(),
                        interestedPaymentModel.getInstallmentNo(),
                        interestedPaymentModel.getPricingPlanId(),
                        interestedPaymentModel.getBharatStudyTeacherId(),
                        interestedPaymentModel.isAddressPresent(),
                        interestedPaymentModel.getAddress(),
                        interestedPaymentModel.getCity(),
                        interestedPaymentModel.getPincode(),
                        interestedPaymentModel.getState(),
                        interestedPaymentModel.getLandmark(),
                        interestedPaymentModel.getQuantity(),
                        interestedPaymentModel.getPhoneNumber2(),
                        interestedPaymentModel.getPostOffice(),
                        interestedPaymentModel.isExtended(),
                        interestedPaymentModel.getExtendedValidity(),
                        interestedPaymentModel.getExtendedValidityPrice(),
                        interestedPaymentModel.getCareOf(),
                        interestedPaymentModel.getPhone(),
                        interestedPaymentModel.getEmail()).enqueue(
                        new InterestedPaymentDialog.InterestedPaymentCallback(interestedPaymentDialog));
            } else {
                Toast.makeText(interestedPaymentDialog.context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // An empty or rejected number keeps the dialog open so the user can correct it.
            Toast.makeText(interestedPaymentDialog.context, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
            return;
        }

        // This runs only after a valid number has been submitted while online.
        dialog.dismiss();
    }
}
