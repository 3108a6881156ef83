package app.listeners;

import android.view.View;

import com.appx.core.activity.UpTeacherDetailsActivity;

/**
 * "Apply coupon" in a teacher's course payment sheet (kind 7, the only kind callers use): shows
 * the coupon entry.
 */
public final class ApplyCouponClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ApplyCouponClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((UpTeacherDetailsActivity) this.target).couponLayout.setVisibility(View.VISIBLE);
    }
}
