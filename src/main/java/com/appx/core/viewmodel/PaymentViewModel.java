package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import app.callback.BaseView;
import app.callback.DiscountListView;

/**
 * Coupons and payments. A coupon is checked by the server and kept as the selected discount until
 * reset; the price to pay takes it off. A paid order is recorded by the server and stays unpaid:
 * no payment is completed here (the payment gateway is a stand-in that answers unpaid).
 */
public class PaymentViewModel extends BaseViewModel {
    public static final String SELECTED_DISCOUNT = "SELECTED_DISCOUNT_MODEL";
    public static final String DISCOUNT_REQUEST = "DISCOUNT_REQUEST_MODEL";
    public static final String CURRENT_ORDER = "CURRENT_ORDER_MODEL";

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** Checks the coupon of the request; the view shows the discount, or null for a coupon the server does not know. */
    public void discount(Object view, DiscountRequestModel request) {
        save(DISCOUNT_REQUEST, request);
        BaseView base = view instanceof BaseView ? (BaseView) view : null;
        JsonObject fields = gson.toJsonTree(request).getAsJsonObject();
        String code = fields.has("couponCode") ? fields.get("couponCode").getAsString() : "";
        request(api().getCoupons(params("couponCode", code)), base, (List<DiscountModel> data) -> {
            if (data == null || data.isEmpty()) {
                resetDiscountModel();
                // the hosts show a rejected coupon for a null discount
                if (view instanceof DiscountListView) {
                    ((DiscountListView) view).showDiscount(null);
                } else if (base != null) {
                    base.showBaseError("Invalid coupon");
                }
                return;
            }
            save(SELECTED_DISCOUNT, data.get(0));
            if (view instanceof DiscountListView) {
                ((DiscountListView) view).showDiscount(data.get(0));
            }
        });
    }

    public DiscountModel getSelectedDiscountModel() {
        return load(SELECTED_DISCOUNT, DiscountModel.class);
    }

    public DiscountModel getDiscount() {
        return getSelectedDiscountModel();
    }

    /** Whether a payment sheet offers its coupon entry: unless the configuration's COUPON_DISABLED. */
    public boolean isDiscountEnabled() {
        return !app.util.AppUtils.isCouponDisabled();
    }

    public void resetDiscountModel() {
        preferences.edit().remove(SELECTED_DISCOUNT).apply();
    }

    /**
     * The whole rupees to pay for the price after the selected discount: a flat price, or a
     * percentage capped at the maximum discount.
     */
    public String getTransactionPrice(String price) {
        double amount = parse(price);
        DiscountModel discount = getSelectedDiscountModel();
        if (discount != null) {
            double flat = parse(discount.getFlatPrice());
            double percent = parse(discount.getPercentOff());
            double max = parse(discount.getMaxDiscount());
            double off = flat > 0 ? flat : amount * percent / 100;
            if (max > 0 && off > max) {
                off = max;
            }
            amount = Math.max(0, amount - off);
        }
        return String.valueOf(Math.round(amount));
    }

    private static double parse(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public CustomOrderModel getCurrentOrderModel() {
        return load(CURRENT_ORDER, CustomOrderModel.class);
    }

    /** Records a paid order with the server; it stays unpaid. */
    public void callPaymentApi(Object view, String itemId, int itemType, String itemName, String price,
            Object activity, int installment, int option, int subOption) {
        order(view, params("itemid", itemId, "itemtype", String.valueOf(itemType), "itemName", itemName,
                "amount", getTransactionPrice(price), "installment", String.valueOf(installment),
                "userid", userId()));
    }

    /** The same for an item whose id is a number. */
    public void callPaymentApi(Object view, int itemId, int itemType, String itemName, String price,
            Object activity, int installment, int option, int subOption) {
        callPaymentApi(view, String.valueOf(itemId), itemType, itemName, price, activity, installment, option, subOption);
    }

    /**
     * The same for an item whose id, type, name and price a model carries: the second argument,
     * or the first when the second is the chosen plan's id.
     */
    public void callPaymentApi(Object view, Object model, int installment, int option, int subOption) {
        Object item = model instanceof String ? view : model;
        Map<String, String> fields = params("userid", userId(), "installment", String.valueOf(installment));
        if (model instanceof String) {
            fields.put("planId", (String) model);
        }
        JsonElement tree = gson.toJsonTree(item);
        JsonObject json = tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        fields.put("itemid", json.has("id") ? json.get("id").getAsString()
                : json.has("itemId") ? json.get("itemId").getAsString() : "");
        fields.put("itemtype", json.has("itemType") ? json.get("itemType").getAsString() : "1");
        fields.put("amount", getTransactionPrice(json.has("price") ? json.get("price").getAsString() : "0"));
        order(view, fields);
    }

    public void initiatePayment(Object view, long amount, int itemType, int itemId, String coupon) {
        order(view, params("itemid", String.valueOf(itemId), "itemtype", String.valueOf(itemType),
                "amount", String.valueOf(amount), "coupon", coupon, "userid", userId()));
    }

    private void order(Object view, Map<String, String> fields) {
        BaseView base = view instanceof BaseView ? (BaseView) view : null;
        request(api().createOrder(fields), base, data -> {
            if (base != null) {
                base.showBaseError("The payment was not completed");
            }
        });
    }

    /** Asks the server for a demo of the course for the phone number. */
    public void requestDemo(BaseView view, String courseId, String phone) {
        request(api().postDemoLead(params("itemid", courseId, "itemtype", "1", "phone", phone, "userid", userId())),
                view, data -> toast("Demo requested"));
    }

    /** Orders free books to the given address. */
    public void saveAddressDetailsForFreeBooks(Object activity, Object storeOrder, CustomOrderModel order,
            boolean free, Object view) {
        Map<String, String> fields = params("userid", userId(), "itemid", String.valueOf(order.getItemId()),
                "itemtype", String.valueOf(order.getItemType()), "address", gson.toJson(storeOrder));
        request(api().addAddress(fields), view instanceof BaseView ? (BaseView) view : null,
                data -> save(CURRENT_ORDER, order));
    }

    /** The same for a combo offer, which the caller names by id and price only: it is ordered as a course. */
    public void callPaymentApi(Object view, int itemId, String price, Object activity, int installment, int option, int subOption) {
        callPaymentApi(view, String.valueOf(itemId), com.appx.core.model.PurchaseType.Course.getKey(), "", price, activity, installment, option, subOption);
    }
}
