/*
 * Drives a checkout screen. When a coupon result arrives, it recomputes the price rows of a
 * payments binding and may offer referral credits and a total in another currency. It also reacts
 * to view-model callbacks for loading, errors, update dialogs, free purchases, BharatX and dynamic
 * links. Prices pass between steps through the text of the binding's views, so each step parses
 * the rupee strings that an earlier step wrote with AppUtils.formatPrice. The context is stored in
 * onAttach, and the view models, preferences, session and host activity are set up in
 * onViewCreated, so most callbacks need both to have run.
 */
package app.ui2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.ScanQRActivity;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.BrokerBodyModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.adapter.ActivityCallbacks;
import app.callback.AppUpdateListener;
import app.callback.BaseView;
import app.callback.BharatXView;
import app.callback.DynamicLinkView;
import app.binding.BrokerDialogBinding;
import app.binding.PaymentsBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import app.listeners.ActionClickListener15;
import app.listeners.DashboardActivity;
import app.listeners.DialogClickListener;
import app.listeners.MultiClickListener4;
import app.listeners.ViewActionListener;
import app.logging.AppLogger;
import app.payment.AppConfig;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * Serves as the view for several callback interfaces at once. Callbacks from view models and from
 * listener objects built with this fragment land in the overrides below, while applyCoupon works
 * on a PaymentsBinding passed in by the caller.
 */
public class CheckoutFragment extends Fragment implements BaseView, BharatXView, DynamicLinkView, AppUpdateListener, ActivityCallbacks.ActivityCallback {

    /**
     * Set in onAttach and reset to null in onDetach, so methods that read it rely on the fragment
     * being attached.
     */
    public Context context;
    /**
     * Cast from getActivity() in onViewCreated and null until then, which is why showBaseEmpty and
     * onBaseRetry check it.
     */
    public DashboardActivity checkoutHost;

    /**
     * Permission-request launcher registered in onViewCreated. openDynamicLink uses it when the
     * permission check fails.
     */
    public androidx.activity.result.ActivityResultLauncher activityLauncher;

    /**
     * Only the dialog from the latest showBaseLoading call is kept, so hideBaseLoading can dismiss
     * only that one.
     */
    public ProgressDialog progressDialog;

    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;

    public UserSession paymentGateway;
    public SharedPreferences preferences;
    /**
     * Binding of the most recently built broker dialog, replaced on every showBrokerDialog call.
     */
    public BrokerDialogBinding brokerDialogBinding;
    public SharedPreferences sessionPreferences;

    /**
     * Zero, used as the lower bound when deciding whether any referral credit can be offered.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Coupon code sent with free purchases in showBaseCourse; it starts empty.
     */
    public String couponCode = "";

    /**
     * Link held back while the permission request started by openDynamicLink is pending.
     */
    public DynamicLinkModel pendingDynamicLink;

    /**
     * Rebuilds the total row from the texts already on screen. It adds the discounted price and
     * discounted fees, then a handling fee when that row is visible, then the configured extra
     * charge when its row is visible and not disabled. baseAmount is the price plus fees before
     * discount, and the handling percentage applies to it minus the discount. Each parsed text
     * must be a number once the rupee sign is removed, or Double.parseDouble throws
     * NumberFormatException.
     */
    private void applyHandlingFees(PaymentsBinding binding, double baseAmount) {
        double discountedPrice = Double.parseDouble(
                binding.discountedPriceText.getText().toString().replace("₹", "").trim()
        );
        double originalPrice = Double.parseDouble(
                binding.discountedFeesText.getText().toString().replace("₹", "").trim()
        );
        double discountAmount = Double.parseDouble(
                binding.discountText.getText().toString().replace("₹", "").trim()
        );

        AppLogger.Logger2.debug("discountedPrice : %s", discountedPrice);
        AppLogger.Logger2.debug("discount : %s", discountAmount);

        // Example: a discounted price of 850 and discounted fees of 0 give 850 before any handling
        // fee.
        double total = discountedPrice + originalPrice;

        if (binding.handlingFeesLayout.getVisibility() == View.VISIBLE) {
            SharedPreferences preference = AppUtils.getPreferences(binding.couponInputLayout.getContext());
            // The payment detail model is read back from JSON stored in preferences, and its
            // kicker value is used as a percentage below.
            PaymentDetailsModel paymentDetailModel = new Gson().fromJson(preference.getString("CURRENT_PAYMENT_DETAIL_MODEL", null), PaymentDetailsModel.class);

            binding.handlingFeesLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);

            // Percentage of the discounted base, rounded up: kicker 2, base 1000 and discount 150
            // give ceil(2 × 850 / 100) = 17.
            double kickerFee = Math.ceil((Double.parseDouble(paymentDetailModel.getKicker()) * (baseAmount - discountAmount)) / 100);

            // A numeric UHS price is added as a flat amount on top of the percentage fee.
            if (!AppUtils.isBlank(paymentDetailModel.getUhsPrice()) && AppUtils.isNumeric(paymentDetailModel.getUhsPrice())) {
                kickerFee += Double.parseDouble(paymentDetailModel.getUhsPrice());
            }

            binding.handlingFeesText.setText("+ " + AppUtils.formatPrice(kickerFee));
            total += kickerFee;
        }

        // Written here so the row is current even without an extra charge; the extra-charge branch
        // overwrites it.
        binding.totalText.setText(AppUtils.formatPrice(total));
        if (binding.extraChargeLayout.getVisibility() == View.VISIBLE && !AppUtils.isExtraChargeDisabled()) {
            // The extra charge from AppConfig is parsed as a number and added after the handling
            // fee.
            double transportFee = Double.parseDouble(AppConfig.getExtraCharge());
            total += transportFee;
            binding.totalText.setText(AppUtils.formatPrice(total));
        }
    }

    /**
     * Scales an amount by the fraction still payable, worked out in applyCoupon; 1000 × 0.85 gives
     * 850.
     */
    private double computeDiscountedValue(Double gmv, Double rate) {
        return gmv * rate;
    }


    /**
     * Gives each price row a label taking one third of its width: labels get weight 0.5 and value
     * areas weight 1 inside a weight sum of 1.5. One LayoutParams object is set on every label. It
     * runs each time a coupon that yields a discount is applied.
     */
    private void setupPriceRowLayouts(PaymentsBinding binding) {
        LinearLayout.LayoutParams wrapParams =
                new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

        LinearLayout.LayoutParams secondParams =
                new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

        wrapParams.weight = 0.5f;
        binding.priceLayout.setWeightSum(1.5f);
        binding.priceLabel.setLayoutParams(wrapParams);

        secondParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp13);
        secondParams.weight = 1f;
        binding.priceValueLayout.setLayoutParams(secondParams);

        binding.discountLayout.setWeightSum(1.5f);
        binding.discountLabel.setLayoutParams(wrapParams);

        binding.feesLayout.setWeightSum(1.5f);
        binding.feesLabel.setLayoutParams(wrapParams);

        LinearLayout.LayoutParams secondHalfParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

        secondHalfParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp10);
        binding.feesText.setLayoutParams(secondHalfParams);

        binding.handlingFeesLayout.setWeightSum(1.5f);
        binding.handlingFeesLabel.setLayoutParams(wrapParams);
        binding.handlingFeesLabel.setText("Internet\nHandling Fees");

        binding.totalLayout.setWeightSum(1.5f);
        binding.totalLabel.setLayoutParams(wrapParams);

        binding.convertedTotalLayout.setWeightSum(1.5f);
        binding.convertedTotalLabel.setLayoutParams(wrapParams);
    }
    /**
     * Updates the payment rows for a coupon result. A null model marks the coupon invalid and
     * hides the discount row. Otherwise it takes the price and any visible fees and works out the
     * discount from a flat price or a percentage, capped by a max discount. It then shows
     * struck-through original amounts beside reduced ones and rebuilds the total through
     * applyHandlingFees. Finally it decides on referral credits and the converted total.
     */
    public final void applyCoupon(PaymentsBinding binding, DiscountModel discountModel) {
        binding.couponLoadingView.setVisibility(View.GONE);
        // Both stay zero when the coupon is invalid or gives neither a flat price nor a
        // percentage.
        double currentReferralCredit = 0.0;
        double discountedPrice = 0.0;

        if (discountModel == null) {
            binding.applyCouponButton.setVisibility(View.GONE);
            binding.couponResultLayout.setVisibility(View.VISIBLE);
            binding.couponStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_red, getResources().newTheme()));
            binding.couponStatusText.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponStatusText.setText(getResources().getString(R.string.invalid_coupon));
            binding.discountLayout.setVisibility(View.GONE);
            // Without a valid coupon, the total row stays visible only if the handling fee row or
            // the fee row is visible.
            binding.totalLayout.setVisibility(binding.handlingFeesLayout.getVisibility() == View.VISIBLE || binding.feesLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            // The credits checkbox is unchecked before its amount is recomputed further down.
            binding.useCreditsCheck.setChecked(false);
            binding.couponInputLayout.setVisibility(View.GONE);
            // Available referral credit from preferences, defaulting to 0 when unset.
            double availableCredit = Double.parseDouble(preferences.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            ConfigurationModel configModel = dashboardViewModel.getConfigurationModel();
            binding.applyCouponButton.setVisibility(View.GONE);
            binding.couponResultLayout.setVisibility(View.VISIBLE);
            binding.couponStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_green, getResources().newTheme()));
            binding.couponStatusText.setTextColor(getResources().getColor(R.color.success));
            binding.couponStatusText.setText(String.format(
                    "%s - %s",
                    getResources().getString(R.string.coupon_applied_successfully),
                    discountModel.getCouponMessage()
            ));
            var priceBefore = Double.parseDouble(binding.priceText.getText().toString().replace("₹", "").trim());
            var kickerFees = 0.00;
            // 0 equals View.VISIBLE, so the fee text is parsed only while the fee row shows. The
            // "+ ₹" prefix is stripped before parsing.
            var statusVisibility = 0;
            if (binding.feesLayout.getVisibility() == statusVisibility) {
                kickerFees = Double.parseDouble(binding.feesText.getText().toString().replace("+ ₹", "").trim());
            }

            // The discount base is the price plus visible fees, e.g. 1000 + 0 = 1000.
            var priceAfter = priceBefore + kickerFees;
            double totalPrice;
            // A flat price takes precedence over a percentage; a blank or "0" flat price falls
            // through to the percentage branch.
            if (AppUtils.isBlank(discountModel.getFlatPrice()) || discountModel.getFlatPrice().equals("0")) {
                if (AppUtils.isBlank(discountModel.getPercentOff()) || discountModel.getPercentOff().equals("0")) {
                    // Neither discount kind is set, so the price rows are left as they are and the
                    // credit logic below starts from a total of 0.
                    totalPrice = 0.00;
                } else {
                    binding.discountLayout.setVisibility(View.VISIBLE);
                    binding.totalLayout.setVisibility(View.VISIBLE);
                    final String price = binding.priceText.getText().toString().replace("₹", "");
                    // Percentage of price plus fees, rounded to a whole amount: 20 % of 1000 gives
                    // 200.
                    discountedPrice = Double.parseDouble(discountModel.getPercentOff()) / 100 * priceAfter;
                    discountedPrice = Math.round(discountedPrice);
                    // A max discount that is blank, "0" or "-1" means no cap. Otherwise a discount
                    // of 200 with a cap of 150 becomes 150, and the status text names the flat
                    // cap.
                    if (!AppUtils.isBlank(discountModel.getMaxDiscount())
                            && !discountModel.getMaxDiscount().equals("0")
                            && !discountModel.getMaxDiscount().equals("-1")
                            && discountedPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                        discountedPrice = Double.parseDouble(discountModel.getMaxDiscount());
                        binding.couponStatusText.setText(
                                String.format(
                                        "%s - %s",
                                        getResources().getString(R.string.coupon_applied_successfully),
                                        "Flat " + discountModel.getMaxDiscount() + "/- Off"
                                )
                        );
                    }
                    binding.discountText.setText(AppUtils.formatPrice(discountedPrice));
                    // Fraction of the amount still payable: 1 - 150/1000 = 0.85. Price and fees
                    // are both scaled by it, so each keeps its share of the discount.
                    double count = 1 - ((discountedPrice) / priceAfter);
                    AppLogger.Logger2.debug("Cutting Percentage - %s", count);
                    setupPriceRowLayouts(binding);
                    binding.discountedPriceText.setVisibility(View.VISIBLE);

                    // The original amounts stay visible but struck through, next to the reduced
                    // amounts.
                    binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    binding.priceText.setText(AppUtils.formatPrice(priceBefore));
                    binding.discountedPriceText.setText(
                            AppUtils.formatPrice(
                                    Math.round(
                                            computeDiscountedValue(priceBefore, count)
                                    )
                            )
                    );

                    binding.discountedFeesText.setVisibility(View.VISIBLE);

                    binding.feesText.setPaintFlags(binding.feesText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    binding.feesText.setText(AppUtils.formatPrice(kickerFees));
                    binding.discountedFeesText.setText(
                            AppUtils.formatPrice(
                                    Math.round(
                                            computeDiscountedValue(kickerFees, count)
                                    )
                            )
                    );

                    // The total is rebuilt from the texts just written, so they must be set before
                    // this call.
                    applyHandlingFees(binding, priceAfter);
                    // Read back after the handling and extra fees are added, so the credit logic
                    // sees the final payable amount.
                    totalPrice = Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim());
                    AppLogger.Logger2.debug("Total Price - %s", totalPrice);
                }
            } else {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                final String price = binding.priceText.getText().toString().replace("₹", "");
                // A flat price is the discount amount itself: 300 off 1000 leaves a fraction of
                // 0.7, shown as 700.
                discountedPrice = Double.parseDouble(discountModel.getFlatPrice());
                if (!AppUtils.isBlank(discountModel.getMaxDiscount())
                        && !discountModel.getMaxDiscount().equals("0")
                        && !discountModel.getMaxDiscount().equals("-1")
                        && discountedPrice > Double.parseDouble(discountModel.getMaxDiscount())) {
                    discountedPrice = Double.parseDouble(discountModel.getMaxDiscount());
                    binding.couponStatusText.setText(
                            String.format(
                                    "%s - %s",
                                    getResources().getString(R.string.coupon_applied_successfully),
                                    "Flat " + discountModel.getMaxDiscount() + "/- Off"
                            )
                    );
                }
                binding.discountText.setText(AppUtils.formatPrice(discountedPrice));
                double count = 1 - ((discountedPrice) / priceAfter);
                AppLogger.Logger2.debug("Cutting Percentage - %s", count);
                setupPriceRowLayouts(binding);
                binding.discountedPriceText.setVisibility(View.VISIBLE);

                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                binding.priceText.setText(AppUtils.formatPrice(priceBefore));
                binding.discountedPriceText.setText(
                        AppUtils.formatPrice(
                                Math.round(
                                        computeDiscountedValue(priceBefore, count)
                                )
                        )
                );


                binding.discountedFeesText.setVisibility(View.VISIBLE);

                binding.feesText.setPaintFlags(binding.feesText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                binding.feesText.setText(AppUtils.formatPrice(kickerFees));
                binding.discountedFeesText.setText(
                        AppUtils.formatPrice(
                                Math.round(
                                        computeDiscountedValue(kickerFees, count)
                                )
                        )
                );

                applyHandlingFees(binding, priceAfter);
                totalPrice = Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim());
                AppLogger.Logger2.debug("Total Price - %s", totalPrice);
            }

            AppLogger.Logger2.debug("Total - %s", binding.totalText.getText().toString());
            AppLogger.Logger2.debug("Discounted - %s", binding.discountedPriceText.getText().toString());
            // When both the total and the discounted price read "₹ 0.00", the pay button gets a
            // new click listener built with this fragment and code 10.
            if (binding.totalText.getText().equals("₹ 0.00") && binding.discountedPriceText.getText().equals("₹ 0.00"))
                binding.payButton.setOnClickListener(new ActionClickListener15(this, 10));
            // Among other cases, credits are hidden and the stored current credit is removed when
            // there is no configuration or the refer-and-earn flag is blank.
            if (Objects.equals(availableCredit, Integer.valueOf(DEFAULT_FLAG)) || configModel == null || AppUtils.isBlank(configModel.getEnableReferEarn())) {
                preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.useCreditsCheck.setVisibility(View.GONE);
            } else if (configModel.getEnableReferEarn().equals("1")) {
                // Credits may not bring the total below 10
                double remainingCredit = totalPrice - availableCredit;
                // Example: a total of 867 with 100 credit leaves 767, so all 100 can be used; with
                // 900 credit only 867 - 10 = 857 can be used.
                if (remainingCredit >= 10) {
                    currentReferralCredit = availableCredit;
                } else {
                    currentReferralCredit = totalPrice - 10;
                }

                // A total of 10 or less leaves no usable credit; a total of 8 gives -2, so the
                // checkbox is hidden.
                if (currentReferralCredit <= DEFAULT_FLAG) {
                    preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    binding.useCreditsCheck.setVisibility(View.GONE);
                } else {
                    binding.useCreditsCheck.setVisibility(View.VISIBLE);
                    binding.useCreditsCheck.setText("Use Credits : ₹ " + currentReferralCredit);
                }
            } else {
                // Any refer-and-earn value other than "1" also hides the checkbox.
                preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.useCreditsCheck.setVisibility(View.GONE);
            }
            // The listener captures the credit amount computed above and the binding. It is
            // installed even when the checkbox is hidden.
            binding.useCreditsCheck.setOnCheckedChangeListener(
                    new CreditsCheckedListener(
                            this,
                            currentReferralCredit,
                            binding
                    )
            );
            // A blank currency code or INR needs no second total.
            if (AppUtils.isBlank(AppUtils.getCurrencyCode()) || AppUtils.getCurrencyCode().equals("INR"))
                binding.convertedTotalLayout.setVisibility(View.GONE);
            else {
                binding.convertedTotalLayout.setVisibility(View.VISIBLE);
                binding.convertedTotalLabel.setText("Total in " + AppUtils.getCurrencyCode() + " (approx.)");
                // The variable is reused for the final total text, and only the "₹ " prefix is
                // removed before parsing.
                priceAfter = Double.parseDouble(binding.totalText.getText().toString().replace("₹ ", ""));
                // Example: a total of 867 at rate 0.012 shows 10.40 after the currency symbol.
                binding.convertedTotalText.setText(AppUtils.getCurrencySymbol() + " " + String.format("%.2f", AppUtils.getExchangeRate().doubleValue() * priceAfter));
            }
        }
    }

    /**
     * The view models are scoped to this fragment. The preferences and the session are built from
     * the context stored in onAttach, so that must already have run. The result of getActivity() is cast to
     * DashboardActivity, and any other host type throws ClassCastException.
     */
    @Override
    public void onViewCreated(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        BharatXViewModel bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        preferences = AppUtils.getPreferences(context);
        sessionPreferences = AppUtils.getSessionPreferences(context);
        paymentGateway = new UserSession(context);
        checkoutHost = (DashboardActivity) getActivity();
        // registerForActivityResult must run before the fragment is started, which holds here. The
        // permission result goes to a DelegatingListener built with this fragment.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DelegatingListener(this));
    }

    /**
     * Does nothing until onViewCreated has set the host.
     */
    @Override
    public final void showBaseEmpty() {
        if (checkoutHost != null)
            checkoutHost.showBaseEmpty();
    }

    @Override
    public final void showBaseLoading() {
        try {
            // requireActivity throws when the fragment is not attached. The catch below only logs
            // that, so no dialog appears.
            if ((requireActivity() != null && requireActivity().isFinishing())) {
                return;
            }
            if (isAdded()) {
                // Each call creates a new dialog and replaces the field.
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.show();
                progressDialog.setMessage(getResources().getString(R.string.please_wait));
                // The user cannot cancel it; it closes only through hideBaseLoading.
                progressDialog.setCancelable(false);
            }
        } catch (Exception e) {
            AppLogger.Logger2.error(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * Shows the broker selection dialog for a featured course (flag "1") and otherwise calls
     * onCourseUnavailable. The course is saved as JSON under BROKER_COURSE_MODEL. One
     * BrokerBodyModel is shared by the spinner listener, which fills in the broker name, and the
     * submit listener, which receives it along with the dialog.
     */
    public final void showBrokerDialog(CourseModel courseModel) {
        if (!AppUtils.isBlank(courseModel.getIsFeatured()) && courseModel.getIsFeatured().equals("1")) {
            preferences.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(courseModel)).apply();
            brokerDialogBinding = BrokerDialogBinding.inflate(getLayoutInflater());

            // Prepare broker list
            final ArrayList<String> list = new ArrayList<>();
            list.add("Zerodha");
            list.add("Upstox");
            list.add("Angel One");
            list.add("Dhan");

            BrokerBodyModel brokerBodyModel = new BrokerBodyModel();
            // The item type is the folder-course purchase key as text, and the item id is the
            // course id.
            brokerBodyModel.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
            brokerBodyModel.setItemId(courseModel.getId());

            // Initialize dialog
            final Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(brokerDialogBinding.root);
            dialog.setCanceledOnTouchOutside(false);

            // Set dialog size and background
            Window window = dialog.getWindow();
            // Width is 80 % of the screen width, so 1080 px gives 864; height wraps the content.
            Objects.requireNonNull(window).setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // Initial dialog state
            brokerDialogBinding.brokerLayout.setVisibility(View.VISIBLE);
            brokerDialogBinding.startLayout.setVisibility(View.GONE);

            // Set question text
            brokerDialogBinding.questionText.setText(AppUtils.getFormattedString(R.string.broker_flow_question, "Arjun Mehta"));

            // Dismiss action
            brokerDialogBinding.closeButton.setOnClickListener(new DismissClickListener(dialog, 0));

            brokerDialogBinding.infoButton.setOnClickListener(new ViewActionListener(this, 8));

            brokerDialogBinding.proceedButton.setOnClickListener(new MultiClickListener4(this, dialog, 10));

            // Spinner adapter setup
            ArrayAdapter<String> adapter = AppUtils.createSpinnerAdapter(brokerDialogBinding.root.getContext(), list, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item);
            brokerDialogBinding.brokerSpinner.setAdapter(adapter);

            // Broker selection listener
            brokerDialogBinding.brokerSpinner.setOnItemSelectedListener(new BrokerSpinnerListener(brokerBodyModel, list));

            brokerDialogBinding.submitButton.setOnClickListener(new DialogClickListener(this, brokerBodyModel, dialog, 5));

            // While the activity is finishing, the dialog is built and wired but not shown.
            if (!requireActivity().isFinishing())
                dialog.show();

        } else {
            onCourseUnavailable();
        }
    }

    /**
     * Empty hook for a course that is not featured; subclasses can override it.
     */
    public void onCourseUnavailable() {
    }

    @Override
    public final void hideBaseLoading() {
        try {
            // The dialog is dismissed while the activity is finishing too. A dismiss failure is
            // only logged.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            AppLogger.Logger2.error(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideBaseLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideBaseLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing, destroying the view and destroying the fragment each dismiss any progress
        // dialog.
        hideBaseLoading();
    }

    /**
     * Opens the course only after Aadhaar checks on the stored user details. An image plus
     * auto-approval or status 1 opens the course. No image shows a toast and starts
     * AadhaarActivity, and an image with status 0 shows an in-progress toast. An image with any
     * other status and no auto-approval does nothing.
     */
    public final void verifyAadhaar(CourseModel courseModel) {
        // Gson returns null for the empty default, which leads to the incomplete-verification
        // toast below.
        GeneralModel generalModel = new Gson().fromJson(preferences.getString("USER_DETAILS", ""), GeneralModel.class);
        if (generalModel != null) {
            if (!AppUtils.isBlank(generalModel.getAadharImage()) && (AppConfig.isAadhaarAutoApproved() || generalModel.getAadharStatus() == 1)) {
                openCourse(courseModel);
            } else if (AppUtils.isBlank(generalModel.getAadharImage())) {
                Toast.makeText(context, AppUtils.getStringResource(R.string.aadhaar_verification_required), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, AadhaarActivity.class);
                startActivity(intent);
            } else if (!AppUtils.isBlank(generalModel.getAadharImage()) && generalModel.getAadharStatus() == 0) {
                Toast.makeText(context, AppUtils.getStringResource(R.string.aadhaar_verification_in_progress), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, AppUtils.getStringResource(R.string.aadhaar_verification_incomplete), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showBaseDialog(String title, String message, int type, String apkUrl) {
        if (type == 3) {
            String positiveText = getResources().getString(R.string.update);
            String negativeText = getResources().getString(R.string.cancel);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            // The positive button gets the APK URL through DismissAndLaunchListener, and the
            // negative button uses the shared DismissDialogListener2 instance.
            alertDialogBuilder.setTitle(title).setMessage(message).setPositiveButton(positiveText, new DismissAndLaunchListener(this, apkUrl));
            alertDialogBuilder.setNegativeButton(negativeText, DismissDialogListener2.INSTANCE);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.create().show();
        } else {
            Intent intent = new Intent(getActivity(), CheckActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            intent.putExtra("apkurl", apkUrl);
            // CLEAR_TASK together with NEW_TASK clears the existing task, so CheckActivity starts
            // alone in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onBaseRetry() {
        Toast.makeText(context, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        if (checkoutHost != null) {
            checkoutHost.onBackPressed();
            checkoutHost.handlePurchase(AppUtils.getPurchaseState());
        }
    }

    @Override
    public final void installDownloadedApk(boolean granted) {
        if (granted) {
            File toInstall = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/44.apk");
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", toInstall);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // setFlags replaces all flags with the read grant, so the installer can read the
            // content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            startActivity(intent);
        }
    }

    @Override
    public void showBaseError(String msg) {
    }

    @Override
    public final void showBaseCourse(CourseModel courseModel, String itemPrice, String itemId) {
        if (AppConfig.isBrokerFlowEnabled() && courseModel != null) {
            showBrokerDialog(courseModel);
        } else {
            dashboardViewModel.addFreePurchase(this, itemPrice, itemId, couponCode);
        }
    }

    /**
     * Empty hook reached from verifyAadhaar when verification passes.
     */
    public void openCourse(CourseModel courseModel) {
    }

    @Override
    public final void showBharatXData(BharatXDataModel bharatXData) {
        // The transaction model is saved as JSON before the web view opens at its redirect URL.
        preferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(bharatXData)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXData.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public final void showBharatXError(String msg) {
    }

    @Override
    public void onActionCancelled() {
    }

    @Override
    public final void openDynamicLink(DynamicLinkModel dynamicLinkModel) {
        if (AppUtils.hasPermission(requireActivity())) {
            dynamicLinksViewModel.generateDynamicLink(context, dynamicLinkModel);
        } else {
            pendingDynamicLink = dynamicLinkModel;
            AppUtils.requestPermission(activityLauncher);
        }
    }

    @Override
    public final void showLinkError(String msg) {
        // The raw message is turned into friendlier text before the host shows it.
        String friendlyMessage = AppUtils.toFriendlyMessage(msg);
        AppUtils.showMessage(checkoutHost, friendlyMessage);
    }

    public final void saveLead(String courseName, int createdBy, int position) {
        dashboardViewModel.insertLeads(courseName, createdBy, position);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void openCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
    }

    @Override
    public void openScanQr() {
        try {
            startActivity(new Intent(context, ScanQRActivity.class));
        } catch (Exception e) {
            try {
                startActivity(new Intent(checkoutHost, ScanQRActivity.class));
            } catch (Exception e2) {
                AppLogger.Logger2.error(e2);
            }
        }
    }

    @Override
    public void submitCustomOrder(CustomOrderModel customOrderModel) {
        // Payment for a custom order is left to the host activity.
        checkoutHost.proceedToPayment(customOrderModel);
    }

    // The name that the course and test series screens use.
    public final void applyDiscount(PaymentsBinding binding, DiscountModel discountModel) {
        applyCoupon(binding, discountModel);
    }

    // The name that the external link listener uses.
    public final void launchIntent(android.content.Intent intent) {
        startActivity(intent);
    }
}
