/*
 * Inflates the payments layout and gathers its many child views into one object. inflate builds
 * the tree with no parent and passes it to bind, which looks up each required child by ID in a
 * fixed order and hands them all to the private constructor. Since only bind reaches the
 * constructor, every instance has all fields set. The first child that cannot be found ends
 * binding with a NullPointerException naming its ID, so a layout edit that removes or renames any
 * of these IDs breaks every caller of bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the payments layout. */
public final class PaymentsBinding {
    /**
     * root and rootView are both set from the same constructor argument, so they always point at
     * one LinearLayout; either can be used, and a reference comparison between them is always
     * true.
     */
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final TextView addressText;
    public final Button applyCouponButton;
    public final LinearLayout contentLayout;
    public final TextView convertedTotalLabel;
    public final LinearLayout convertedTotalLayout;
    public final TextView convertedTotalText;
    /**
     * couponCodeInput, couponField and couponValueInput are separate EditText views bound to
     * distinct IDs; nothing here mirrors text typed into one into the others.
     */
    public final EditText couponCodeInput;
    public final EditText couponField;
    public final LinearLayout couponInputLayout;
    public final LinearLayout couponLayout;
    /**
     * Typed as plain View, so the layout may use any view class for coupon_loading_view without
     * breaking bind; only View methods are available through this field.
     */
    public final View couponLoadingView;
    public final LinearLayout couponResultLayout;
    public final ImageView couponStatusIcon;
    public final TextView couponStatusText;
    public final TextView couponText;
    public final EditText couponValueInput;
    public final TextView discountLabel;
    public final LinearLayout discountLayout;
    public final TextView discountText;
    public final TextView discountedFeesText;
    public final TextView discountedPriceText;
    public final LinearLayout emiLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout extraChargeLayout;
    public final TextView feesLabel;
    public final LinearLayout feesLayout;
    public final TextView feesText;
    public final TextView handlingFeesLabel;
    public final LinearLayout handlingFeesLayout;
    public final TextView handlingFeesText;
    public final EditText inputField;
    public final LinearLayout loadingLayout;
    public final Button payButton;
    public final TextView payableAmount;
    public final LinearLayout paymentLayout;
    public final LinearLayout paymentsLayout;
    public final EditText phoneInput;
    public final TextView priceLabel;
    public final LinearLayout priceLayout;
    public final TextView priceText;
    public final LinearLayout priceValueLayout;
    public final Button submitButton;
    public final LinearLayout summaryLayout;
    public final TextView totalLabel;
    public final LinearLayout totalLayout;
    public final TextView totalText;
    public final LinearLayout upiLayout;
    public final CheckBox useCreditsCheck;
    public final LinearLayout walletLayout;
    /**
     * From here to the end the fields come after the alphabetical run above, and bind looks them
     * up in this same order, after wallet_layout.
     */
    public final Button alternatePaymentButton;
    public final LinearLayout discountAppliedLayout;
    public final Button discountButton;
    /**
     * discountCode is an EditText of its own, distinct from couponCodeInput and couponField, each
     * bound to a different ID.
     */
    public final EditText discountCode;
    public final TextView discountStatus;
    public final Button emiButton;
    public final Button paymentDetailsButton;
    public final Button paymentOptionButton;

    /**
     * Private and reached only from bind. The root argument fills both root and rootView, and
     * every other parameter is copied to the field of the same name. When adding a view, keep the
     * parameter, the field, the assignment and the argument in bind in the same position, because
     * a mismatch between two views of the same type compiles and binds the wrong one.
     */
    private PaymentsBinding(LinearLayout rootView, TextView addressText, Button applyCouponButton, LinearLayout contentLayout, TextView convertedTotalLabel, LinearLayout convertedTotalLayout, TextView convertedTotalText, EditText couponCodeInput, EditText couponField, LinearLayout couponInputLayout, LinearLayout couponLayout, View couponLoadingView, LinearLayout couponResultLayout, ImageView couponStatusIcon, TextView couponStatusText, TextView couponText, EditText couponValueInput, TextView discountLabel, LinearLayout discountLayout, TextView discountText, TextView discountedFeesText, TextView discountedPriceText, LinearLayout emiLayout, LinearLayout errorLayout, LinearLayout extraChargeLayout, TextView feesLabel, LinearLayout feesLayout, TextView feesText, TextView handlingFeesLabel, LinearLayout handlingFeesLayout, TextView handlingFeesText, EditText inputField, LinearLayout loadingLayout, Button payButton, TextView payableAmount, LinearLayout paymentLayout, LinearLayout paymentsLayout, EditText phoneInput, TextView priceLabel, LinearLayout priceLayout, TextView priceText, LinearLayout priceValueLayout, Button submitButton, LinearLayout summaryLayout, TextView totalLabel, LinearLayout totalLayout, TextView totalText, LinearLayout upiLayout, CheckBox useCreditsCheck, LinearLayout walletLayout, Button alternatePaymentButton, LinearLayout discountAppliedLayout, Button discountButton, EditText discountCode, TextView discountStatus, Button emiButton, Button paymentDetailsButton, Button paymentOptionButton) {
        this.root = rootView;
        this.rootView = rootView;
        this.addressText = addressText;
        this.applyCouponButton = applyCouponButton;
        this.contentLayout = contentLayout;
        this.convertedTotalLabel = convertedTotalLabel;
        this.convertedTotalLayout = convertedTotalLayout;
        this.convertedTotalText = convertedTotalText;
        this.couponCodeInput = couponCodeInput;
        this.couponField = couponField;
        this.couponInputLayout = couponInputLayout;
        this.couponLayout = couponLayout;
        this.couponLoadingView = couponLoadingView;
        this.couponResultLayout = couponResultLayout;
        this.couponStatusIcon = couponStatusIcon;
        this.couponStatusText = couponStatusText;
        this.couponText = couponText;
        this.couponValueInput = couponValueInput;
        this.discountLabel = discountLabel;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
        this.discountedFeesText = discountedFeesText;
        this.discountedPriceText = discountedPriceText;
        this.emiLayout = emiLayout;
        this.errorLayout = errorLayout;
        this.extraChargeLayout = extraChargeLayout;
        this.feesLabel = feesLabel;
        this.feesLayout = feesLayout;
        this.feesText = feesText;
        this.handlingFeesLabel = handlingFeesLabel;
        this.handlingFeesLayout = handlingFeesLayout;
        this.handlingFeesText = handlingFeesText;
        this.inputField = inputField;
        this.loadingLayout = loadingLayout;
        this.payButton = payButton;
        this.payableAmount = payableAmount;
        this.paymentLayout = paymentLayout;
        this.paymentsLayout = paymentsLayout;
        this.phoneInput = phoneInput;
        this.priceLabel = priceLabel;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceValueLayout = priceValueLayout;
        this.submitButton = submitButton;
        this.summaryLayout = summaryLayout;
        this.totalLabel = totalLabel;
        this.totalLayout = totalLayout;
        this.totalText = totalText;
        this.upiLayout = upiLayout;
        this.useCreditsCheck = useCreditsCheck;
        this.walletLayout = walletLayout;
        this.alternatePaymentButton = alternatePaymentButton;
        this.discountAppliedLayout = discountAppliedLayout;
        this.discountButton = discountButton;
        this.discountCode = discountCode;
        this.discountStatus = discountStatus;
        this.emiButton = emiButton;
        this.paymentDetailsButton = paymentDetailsButton;
        this.paymentOptionButton = paymentOptionButton;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * layout_ attributes on the XML root element are not turned into layout params, as there is no
     * parent to build them from; a container that later adds this root gives it that container's
     * default params.
     */
    public static PaymentsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.payments, null, false));
    }

    /**
     * Works on any view, not only one from inflate: a caller may pass a root it inflated itself,
     * as long as it is a LinearLayout holding every ID below. Each lookup searches the root's
     * children through ViewBindings.findChildViewById and is assigned to a typed local, so a view
     * of the wrong class under the right ID throws ClassCastException instead of the missing-ID
     * error.
     */
    public static PaymentsBinding bind(View rootView) {
        int id;
        // id is overwritten just before each lookup; when a lookup gives null, break leaves the
        // block with id still naming that child, and the code after the block turns it into the
        // error. Lookups run in order and stop at the first miss, so only the first missing ID is
        // reported even if several are absent.
        missingId: {
            // First lookup: a root that holds none of these children fails here, so the error
            // names address_text rather than any later ID.
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.apply_coupon_button;
            Button applyCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (applyCouponButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.converted_total_label;
            TextView convertedTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (convertedTotalLabel == null) {
                break missingId;
            }

            id = R.id.converted_total_layout;
            LinearLayout convertedTotalLayout = ViewBindings.findChildViewById(rootView, id);
            if (convertedTotalLayout == null) {
                break missingId;
            }

            id = R.id.converted_total_text;
            TextView convertedTotalText = ViewBindings.findChildViewById(rootView, id);
            if (convertedTotalText == null) {
                break missingId;
            }

            // coupon_code_input, coupon_field and coupon_value_input are three distinct required
            // EditTexts; dropping any one from the layout fails binding even if the other two
            // remain.
            id = R.id.coupon_code_input;
            EditText couponCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeInput == null) {
                break missingId;
            }

            // Example: with coupon_field renamed in the layout, every lookup above succeeds, id is
            // set to R.id.coupon_field, the lookup returns null, break jumps past the return, and
            // the message is the fixed prefix followed by the resource name of coupon_field.
            id = R.id.coupon_field;
            EditText couponField = ViewBindings.findChildViewById(rootView, id);
            if (couponField == null) {
                break missingId;
            }

            id = R.id.coupon_input_layout;
            LinearLayout couponInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponInputLayout == null) {
                break missingId;
            }

            id = R.id.coupon_layout;
            LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }

            // Looked up as View, so any class under coupon_loading_view passes; this is the only
            // lookup here that cannot fail on type.
            id = R.id.coupon_loading_view;
            View couponLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (couponLoadingView == null) {
                break missingId;
            }

            id = R.id.coupon_result_layout;
            LinearLayout couponResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponResultLayout == null) {
                break missingId;
            }

            id = R.id.coupon_status_icon;
            ImageView couponStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (couponStatusIcon == null) {
                break missingId;
            }

            id = R.id.coupon_status_text;
            TextView couponStatusText = ViewBindings.findChildViewById(rootView, id);
            if (couponStatusText == null) {
                break missingId;
            }

            id = R.id.coupon_text;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }

            id = R.id.coupon_value_input;
            EditText couponValueInput = ViewBindings.findChildViewById(rootView, id);
            if (couponValueInput == null) {
                break missingId;
            }

            id = R.id.discount_label;
            TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = R.id.discount_layout;
            LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }

            id = R.id.discount_text;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            // discount_text and the discounted_ IDs are separate entries; a similar name does not
            // satisfy a lookup, since each search matches the exact integer ID.
            id = R.id.discounted_fees_text;
            TextView discountedFeesText = ViewBindings.findChildViewById(rootView, id);
            if (discountedFeesText == null) {
                break missingId;
            }

            id = R.id.discounted_price_text;
            TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);
            if (discountedPriceText == null) {
                break missingId;
            }

            // emi_layout and emi_button are separate IDs looked up at different points, the layout
            // in the alphabetical run and the button in the later run; both must exist.
            id = R.id.emi_layout;
            LinearLayout emiLayout = ViewBindings.findChildViewById(rootView, id);
            if (emiLayout == null) {
                break missingId;
            }

            id = R.id.error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.extra_charge_layout;
            LinearLayout extraChargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraChargeLayout == null) {
                break missingId;
            }

            id = R.id.fees_label;
            TextView feesLabel = ViewBindings.findChildViewById(rootView, id);
            if (feesLabel == null) {
                break missingId;
            }

            id = R.id.fees_layout;
            LinearLayout feesLayout = ViewBindings.findChildViewById(rootView, id);
            if (feesLayout == null) {
                break missingId;
            }

            id = R.id.fees_text;
            TextView feesText = ViewBindings.findChildViewById(rootView, id);
            if (feesText == null) {
                break missingId;
            }

            id = R.id.handling_fees_label;
            TextView handlingFeesLabel = ViewBindings.findChildViewById(rootView, id);
            if (handlingFeesLabel == null) {
                break missingId;
            }

            id = R.id.handling_fees_layout;
            LinearLayout handlingFeesLayout = ViewBindings.findChildViewById(rootView, id);
            if (handlingFeesLayout == null) {
                break missingId;
            }

            id = R.id.handling_fees_text;
            TextView handlingFeesText = ViewBindings.findChildViewById(rootView, id);
            if (handlingFeesText == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of resource names up to wallet_layout; keeping
            // a new ID in that order keeps the first-reported missing ID predictable when
            // comparing layouts.
            id = R.id.input_field;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.pay_button;
            Button payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.payable_amount;
            TextView payableAmount = ViewBindings.findChildViewById(rootView, id);
            if (payableAmount == null) {
                break missingId;
            }

            id = R.id.payment_layout;
            LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentLayout == null) {
                break missingId;
            }

            id = R.id.payments_layout;
            LinearLayout paymentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentsLayout == null) {
                break missingId;
            }

            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.price_label;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.price_value_layout;
            LinearLayout priceValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceValueLayout == null) {
                break missingId;
            }

            // submit_button, pay_button and the buttons looked up later are all required, so a
            // layout variant lacking any of them cannot be bound by this class.
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.summary_layout;
            LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = R.id.total_label;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.total_layout;
            LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalLayout == null) {
                break missingId;
            }

            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.upi_layout;
            LinearLayout upiLayout = ViewBindings.findChildViewById(rootView, id);
            if (upiLayout == null) {
                break missingId;
            }

            // Assigned to a CheckBox local: if use_credits_check names, say, a plain Button in the
            // layout, the implicit cast from the generic lookup throws ClassCastException here
            // rather than reaching the missing-ID message.
            id = R.id.use_credits_check;
            CheckBox useCreditsCheck = ViewBindings.findChildViewById(rootView, id);
            if (useCreditsCheck == null) {
                break missingId;
            }

            id = R.id.wallet_layout;
            LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break missingId;
            }

            // Second run of lookups, alphabetical among themselves and placed after wallet_layout;
            // the constructor takes these last too, matching the argument order in the return
            // below.
            id = R.id.alternate_payment_button;
            Button alternatePaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (alternatePaymentButton == null) {
                break missingId;
            }

            id = R.id.discount_applied_layout;
            LinearLayout discountAppliedLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountAppliedLayout == null) {
                break missingId;
            }

            id = R.id.discount_button;
            Button discountButton = ViewBindings.findChildViewById(rootView, id);
            if (discountButton == null) {
                break missingId;
            }

            // Another EditText, separate from the coupon inputs looked up earlier; the same layout
            // must hold both sets of IDs.
            id = R.id.discount_code;
            EditText discountCode = ViewBindings.findChildViewById(rootView, id);
            if (discountCode == null) {
                break missingId;
            }

            id = R.id.discount_status;
            TextView discountStatus = ViewBindings.findChildViewById(rootView, id);
            if (discountStatus == null) {
                break missingId;
            }

            id = R.id.emi_button;
            Button emiButton = ViewBindings.findChildViewById(rootView, id);
            if (emiButton == null) {
                break missingId;
            }

            id = R.id.payment_details_button;
            Button paymentDetailsButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailsButton == null) {
                break missingId;
            }

            // Last lookup: once it passes, every local is non-null, which the constructor call
            // below relies on.
            id = R.id.payment_option_button;
            Button paymentOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionButton == null) {
                break missingId;
            }

            // Reached only if every lookup above found its view. The cast requires the root to be
            // a LinearLayout, since the constructor stores it as both root and rootView, and fails
            // with ClassCastException otherwise.
            return new PaymentsBinding((LinearLayout) rootView, addressText, applyCouponButton, contentLayout, convertedTotalLabel, convertedTotalLayout, convertedTotalText, couponCodeInput, couponField, couponInputLayout, couponLayout, couponLoadingView, couponResultLayout, couponStatusIcon, couponStatusText, couponText, couponValueInput, discountLabel, discountLayout, discountText, discountedFeesText, discountedPriceText, emiLayout, errorLayout, extraChargeLayout, feesLabel, feesLayout, feesText, handlingFeesLabel, handlingFeesLayout, handlingFeesText, inputField, loadingLayout, payButton, payableAmount, paymentLayout, paymentsLayout, phoneInput, priceLabel, priceLayout, priceText, priceValueLayout, submitButton, summaryLayout, totalLabel, totalLayout, totalText, upiLayout, useCreditsCheck, walletLayout, alternatePaymentButton, discountAppliedLayout, discountButton, discountCode, discountStatus, emiButton, paymentDetailsButton, paymentOptionButton);
        }
        // getResourceName turns the failing ID into its full name in package:type/entry form for
        // the message; if id had no resource entry, it would throw Resources.NotFoundException
        // instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch only ClassCastException or
        // resource exceptions do not see a missing view; nothing here returns a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
