package app.ui2;

import android.view.View;

/**
 * "Apply coupon" in GoogleDriveCourseDetailFragment's payment sheet: shows the coupon entry.
 */
public final class ApplyCouponClickListener implements View.OnClickListener {
    public final GoogleDriveCourseDetailFragment fragment;

    public ApplyCouponClickListener(GoogleDriveCourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.couponInputLayout.setVisibility(View.VISIBLE);
    }
}
