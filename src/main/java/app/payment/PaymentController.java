package app.payment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

import app.binding.PaymentsBinding;
import app.callback.TextMessageView;
import app.listeners.ItemActionClickListener;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * The payment sheet of an item: its price, a coupon, and the pay button, which goes to the app
 * store through {@link PlayBillingHelper}. Whether the item is bought is the store's answer alone.
 */
public class PaymentController {
    /** What the sheet's continue step does. */
    public interface ContinueListener {
        void onContinue();
    }

    public final Context context;
    public PlayBillingHelper billingHelper;
    public final PaymentViewModel paymentViewModel;
    public ContinueListener listener;
    public DialogPaymentModel model;

    public PaymentController(Context context, PlayBillingHelper billingHelper) {
        this.context = context;
        this.billingHelper = billingHelper;
        this.paymentViewModel = null;
    }

    public PaymentController(Context context, PaymentViewModel paymentViewModel) {
        this.context = context;
        this.paymentViewModel = paymentViewModel;
    }

    /**
     * Shows the sheet for the item. viewModel applies a coupon (a CustomPaymentViewModel or a
     * PaymentViewModel); discountView receives the discount, messageView the store's refusal.
     */
    public void showPaymentDialog(PaymentsBinding binding, DialogPaymentModel model, Object viewModel,
                                  Object discountView, Object messageView, Object extra) {
        this.model = model;
        if (billingHelper == null) {
            billingHelper = new PlayBillingHelper(context,
                    messageView instanceof TextMessageView ? (TextMessageView) messageView : null);
        }
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        if (binding.root.getParent() != null) {
            ((ViewGroup) binding.root.getParent()).removeView(binding.root);
        }
        sheet.setContentView(binding.root);
        String price = amountOf(model);
        binding.priceText.setText(price);
        binding.totalText.setText(price);
        binding.payableAmount.setText(price);
        binding.applyCouponButton.setOnClickListener(v -> applyCoupon(binding, model, viewModel, discountView));
        listener = () -> pay(model);
        // Pay: the continue step, then the sheet closes (ItemActionClickListener 7).
        binding.payButton.setOnClickListener(new ItemActionClickListener(sheet, this, 7));
        sheet.setOnCancelListener(dialog -> billingHelper.endConnection());
        sheet.show();
    }

    public void showPaymentSheet(PaymentsBinding binding, DialogPaymentModel model, Object viewModel,
                                 Object discountView, Object messageView, Object extra) {
        showPaymentDialog(binding, model, viewModel, discountView, messageView, extra);
    }

    public void startPayment(PaymentsBinding binding, DialogPaymentModel model, Object viewModel,
                             Object discountView, Object messageView, Object extra) {
        showPaymentDialog(binding, model, viewModel, discountView, messageView, extra);
    }

    public void start(PaymentsBinding binding, DialogPaymentModel model, Object viewModel,
                      Object discountView, Object messageView, Object extra) {
        showPaymentDialog(binding, model, viewModel, discountView, messageView, extra);
    }

    public void pay(PaymentsBinding binding, DialogPaymentModel model, Object viewModel,
                    Object discountView, Object messageView, Object extra) {
        showPaymentDialog(binding, model, viewModel, discountView, messageView, extra);
    }

    public void showPayment(PaymentsBinding binding, DialogPaymentModel model, Object viewModel,
                            Object discountView, Object messageView, Object extra) {
        showPaymentDialog(binding, model, viewModel, discountView, messageView, extra);
    }

    /** The sheet of a host that holds the signed-in user instead of a view-model. */
    public void show(PaymentsBinding binding, DialogPaymentModel model, UserSession session,
                     Object discountView, Object messageView, Object extra) {
        showPaymentDialog(binding, model, paymentViewModel, discountView, messageView, extra);
    }

    /**
     * The price to pay: the item's, or the chosen plan's (the plan that the detail saved, when the
     * model names its id), plus the chosen up-sells (id to price).
     */
    private String amountOf(DialogPaymentModel model) {
        String price = model.getPrice() == null ? "" : model.getPrice();
        CoursePricingPlansModel plan = new Gson().fromJson(AppUtils.getPreferences(context)
                .getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        if (plan != null && plan.getId() != null && plan.getId().equals(model.getPricePlanId())) {
            price = plan.getPrice();
        }
        if (model.getUpSellItems() instanceof Map && !((Map<?, ?>) model.getUpSellItems()).isEmpty()
                && AppUtils.isNumeric(price)) {
            price = withUpSells(price, ((Map<?, ?>) model.getUpSellItems()).values());
        }
        return price;
    }

    /** The price with the up-sells' prices added, summed whole and written plainly ("449", "449.5"). */
    public static String withUpSells(String price, Collection<?> upSellPrices) {
        BigDecimal total = BigDecimal.valueOf(Double.parseDouble(price));
        for (Object upSell : upSellPrices) {
            total = total.add(BigDecimal.valueOf(Double.parseDouble(String.valueOf(upSell))));
        }
        return total.stripTrailingZeros().toPlainString();
    }

    private void applyCoupon(PaymentsBinding binding, DialogPaymentModel model, Object viewModel, Object discountView) {
        String code = binding.couponCodeInput.getText().toString().trim();
        if (code.isEmpty()) {
            return;
        }
        binding.couponLoadingView.setVisibility(View.VISIBLE);
        DiscountRequestModel request = new DiscountRequestModel(code, UserSession.getInstance().getUserId(),
                model.getItemType() == null ? "" : String.valueOf(model.getItemType().getKey()), model.getItemId());
        if (viewModel instanceof CustomPaymentViewModel) {
            ((CustomPaymentViewModel) viewModel).applyDiscount(discountView, request);
        } else if (viewModel instanceof PaymentViewModel) {
            ((PaymentViewModel) viewModel).discount(discountView, request);
        }
    }

    /** The store's purchase flow for the item; what it answers decides, nothing here. */
    private void pay(DialogPaymentModel model) {
        if (context instanceof Activity) {
            billingHelper.launchPurchase((Activity) context, model.getItemId());
        } else if (billingHelper.view != null) {
            billingHelper.view.showWarning("Payment failed");
        }
    }
}
