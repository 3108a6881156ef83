package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PaymentDetailsModel;

import app.callback.BaseView;

/**
 * Cart and custom orders: coupons, the order (recorded by the server, unpaid), the delivery
 * address and the payment details of the last order.
 */
public class CustomPaymentViewModel extends BaseViewModel {
    public static final String PAYMENT_DETAIL = "CURRENT_PAYMENT_DETAIL_MODEL";

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    public void applyDiscount(Object view, DiscountRequestModel request) {
        new PaymentViewModel(getApplication()).discount(view, request);
    }

    public void createOrderForCart(Object view, String items) {
        request(api().createOrder(params("itemid", items, "itemtype", "4", "userid", userId())),
                view instanceof BaseView ? (BaseView) view : null, data -> { });
    }

    public void initiatePayment(Object view, CustomOrderModel order) {
        save(PaymentViewModel.CURRENT_ORDER, order);
        new PaymentViewModel(getApplication()).initiatePayment(view,
                Long.parseLong(new PaymentViewModel(getApplication()).getTransactionPrice(order.getPrice())),
                order.getItemType(), order.getItemId(), "");
    }

    public void saveAddressDetails(Object activity, Object view, Object folderCourseView, CustomOrderModel order, boolean free) {
        new PaymentViewModel(getApplication()).saveAddressDetailsForFreeBooks(activity, folderCourseView, order, free, view);
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return load(PAYMENT_DETAIL, PaymentDetailsModel.class);
    }
}
