package app.callback;

/**
 * The course screen that asked for a demo: a coupon sheet it closes when the request is done.
 */
public interface RequestListener extends DiscountListView {
    void dismissCouponSheet();
}
