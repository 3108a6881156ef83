package com.appx.core.activity;

import app.callback.DiscountListView;
import app.listeners.DashboardActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.appx.core.model.DiscountModel;
import com.qumfjx.qqfzms.R;

/**
 * A screen whose drive-course payment sheet (PurchaseClickListener, CourseAdapter) takes a coupon: the
 * sheet's views are kept here and the coupon check answers on them.
 */
public abstract class CouponSheetActivity extends DashboardActivity implements DiscountListView {
    public View couponLayout;
    public TextView couponMessage;
    public LinearLayout couponMessageLayout;

    /** The coupon's answer on the payment sheet, in place of its entry: the discount, or "Invalid coupon". */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        couponLayout.setVisibility(View.GONE);
        couponMessageLayout.setVisibility(View.VISIBLE);
        couponMessage.setText(discountModel == null ? getString(R.string.invalid_coupon)
                : getString(R.string.coupon_applied_successfully) + " - " + discountModel.getCouponMessage());
    }

    /** DiscountListView's empty course list: the coupon check lists no courses and never calls it. */
    @Override
    public void showCoursesEmpty() {
    }

    /** DiscountListView's course-list error: the coupon check never calls it; its errors show through showBaseError. */
    @Override
    public void showCoursesError() {
    }
}
