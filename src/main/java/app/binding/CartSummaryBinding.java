/*
 * Inflates or binds the cart summary layout and exposes the root and its twenty-one child widgets
 * as final fields. inflate builds the tree and passes it to bind, which resolves each id in field
 * order. bind returns only when every lookup succeeded, so each returned instance has all children
 * non-null. Beyond these lookups the class keeps no state and has no behavior; callers read the
 * fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of cart_summary.xml, looked up by id.
 */
public final class CartSummaryBinding {
    public final LinearLayout rootView;
    /**
     * Alias of rootView; both refer to the one LinearLayout that bind casts the root to.
     */
    public final LinearLayout root;
    /**
     * couponCodeText and couponInput are both EditTexts but come from different ids, so they are
     * separate widgets.
     */
    public final EditText couponCodeText;
    /**
     * totalPrice and totalText are looked up from different ids, total_price and total_text, and
     * are separate views.
     */
    public final TextView totalPrice;
    /**
     * collapsedLayout and expandedLayout are independent LinearLayouts; nothing in this class
     * changes their visibility.
     */
    public final LinearLayout collapsedLayout;
    public final LinearLayout expandedLayout;
    public final LinearLayout summaryLayout;
    public final LinearLayout chargesLayout;
    public final LinearLayout extraChargeRow;
    public final TextView extraChargeText;
    public final LinearLayout additionalChargeRow;
    public final TextView additionalChargeText;
    public final TextView priceText;
    public final TextView totalText;
    public final LinearLayout discountRow;
    public final LinearLayout discountLayout;
    public final EditText couponInput;
    public final TextView couponMessage;
    /**
     * couponErrorLayout, couponLayout and appliedCouponLayout are three distinct containers, only
     * held here.
     */
    public final LinearLayout couponErrorLayout;
    public final LinearLayout couponLayout;
    public final Button applyCouponButton;
    public final LinearLayout appliedCouponLayout;
    public final Button checkoutButton;

    /**
     * Private, so instances come only from bind, which passes non-null arguments. The parameter
     * order must match the constructor call at the end of bind, where many same-typed neighbours
     * would swap silently.
     */
    private CartSummaryBinding(LinearLayout rootView, EditText couponCodeText, TextView totalPrice, LinearLayout collapsedLayout, LinearLayout expandedLayout, LinearLayout summaryLayout, LinearLayout chargesLayout, LinearLayout extraChargeRow, TextView extraChargeText, LinearLayout additionalChargeRow, TextView additionalChargeText, TextView priceText, TextView totalText, LinearLayout discountRow, LinearLayout discountLayout, EditText couponInput, TextView couponMessage, LinearLayout couponErrorLayout, LinearLayout couponLayout, Button applyCouponButton, LinearLayout appliedCouponLayout, Button checkoutButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.couponCodeText = couponCodeText;
        this.totalPrice = totalPrice;
        this.collapsedLayout = collapsedLayout;
        this.expandedLayout = expandedLayout;
        this.summaryLayout = summaryLayout;
        this.chargesLayout = chargesLayout;
        this.extraChargeRow = extraChargeRow;
        this.extraChargeText = extraChargeText;
        this.additionalChargeRow = additionalChargeRow;
        this.additionalChargeText = additionalChargeText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.discountRow = discountRow;
        this.discountLayout = discountLayout;
        this.couponInput = couponInput;
        this.couponMessage = couponMessage;
        this.couponErrorLayout = couponErrorLayout;
        this.couponLayout = couponLayout;
        this.applyCouponButton = applyCouponButton;
        this.appliedCouponLayout = appliedCouponLayout;
        this.checkoutButton = checkoutButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    public static CartSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static CartSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attach=false makes the inflater return the layout's own root for bind, while
        // parent still serves as the source of layout params.
        View root = inflater.inflate(R.layout.cart_summary, parent, false);
        // Adding after inflation yields the same tree as attach=true but keeps the inflated root,
        // not parent, as the value handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root containing all twenty-one ids. For example, if coupon_input and
     * checkout_button are both absent, the earlier coupon_input check breaks first and the message
     * names it. checkout_button's absence surfaces only once coupon_input is restored.
     */
    public static CartSummaryBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // Leaving this block by break skips the constructor call and reaches the throw, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.coupon_code_text;
            EditText couponCodeText = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeText == null) {
                break missingId;
            }
            id = R.id.total_price;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }
            id = R.id.collapsed_layout;
            LinearLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsedLayout == null) {
                break missingId;
            }
            id = R.id.expanded_layout;
            LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandedLayout == null) {
                break missingId;
            }
            id = R.id.summary_layout;
            LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }
            id = R.id.charges_layout;
            LinearLayout chargesLayout = ViewBindings.findChildViewById(rootView, id);
            if (chargesLayout == null) {
                break missingId;
            }
            // Each charge row is checked before its text, so a layout missing both
            // extra_charge_row and extra_charge_text reports the row.
            id = R.id.extra_charge_row;
            LinearLayout extraChargeRow = ViewBindings.findChildViewById(rootView, id);
            if (extraChargeRow == null) {
                break missingId;
            }
            id = R.id.extra_charge_text;
            TextView extraChargeText = ViewBindings.findChildViewById(rootView, id);
            if (extraChargeText == null) {
                break missingId;
            }
            id = R.id.additional_charge_row;
            LinearLayout additionalChargeRow = ViewBindings.findChildViewById(rootView, id);
            if (additionalChargeRow == null) {
                break missingId;
            }
            id = R.id.additional_charge_text;
            TextView additionalChargeText = ViewBindings.findChildViewById(rootView, id);
            if (additionalChargeText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.discount_row;
            LinearLayout discountRow = ViewBindings.findChildViewById(rootView, id);
            if (discountRow == null) {
                break missingId;
            }
            id = R.id.discount_layout;
            LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
            if (discountLayout == null) {
                break missingId;
            }
            id = R.id.coupon_input;
            EditText couponInput = ViewBindings.findChildViewById(rootView, id);
            if (couponInput == null) {
                break missingId;
            }
            id = R.id.coupon_message;
            TextView couponMessage = ViewBindings.findChildViewById(rootView, id);
            if (couponMessage == null) {
                break missingId;
            }
            id = R.id.coupon_error_layout;
            LinearLayout couponErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponErrorLayout == null) {
                break missingId;
            }
            id = R.id.coupon_layout;
            LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponLayout == null) {
                break missingId;
            }
            id = R.id.apply_coupon_button;
            Button applyCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (applyCouponButton == null) {
                break missingId;
            }
            id = R.id.applied_coupon_layout;
            LinearLayout appliedCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (appliedCouponLayout == null) {
                break missingId;
            }
            id = R.id.checkout_button;
            Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutButton == null) {
                break missingId;
            }
            // Reached only once all twenty-one lookups returned non-null. The cast can still throw
            // ClassCastException if the root is another view type.
            return new CartSummaryBinding((LinearLayout) rootView, couponCodeText, totalPrice, collapsedLayout, expandedLayout, summaryLayout, chargesLayout, extraChargeRow, extraChargeText, additionalChargeRow, additionalChargeText, priceText, totalText, discountRow, discountLayout, couponInput, couponMessage, couponErrorLayout, couponLayout, applyCouponButton, appliedCouponLayout, checkoutButton);
        }
        // Converts the failing numeric id into its package:type/entry name so the message names
        // the resource rather than a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
