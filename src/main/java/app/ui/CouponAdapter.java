/*
 * Lists featured discount coupons as cards that show the discount, the coupon code and, unless
 * configuration hides it, the expiry date. The constructor reads the hide-expiry setting once from
 * the app configuration, and each bind applies it to the expiry text. The holder looks up the
 * card's four required child views and throws at creation if one is absent. Taps on a coupon's
 * layout go to a listener built with this adapter, the coupon and the code 1.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeaturedDiscountDataModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.HomeCardBinding;
import app.callback.DiscountView;
import app.payment.AppConfig;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CouponAdapter extends RecyclerView.Adapter {

    /**
     * Set from configuration in the constructor and read on every bind.
     */
    public boolean hideExpiry;
    public final List<FeaturedDiscountDataModel> items;
    public final DiscountView listener;
    public final class CouponViewHolder extends RecyclerView.ViewHolder {

        public final HomeCardBinding binding;
        public CouponViewHolder(View view) {
            super(view);
            // missingId moves forward before each lookup, so the exception names the first absent
            // view in the order coupon, ends_on, layout, offer_type.
            int missingId = R.id.coupon;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.coupon);
            if (textView != null) {
                missingId = R.id.ends_on;
                TextView endsOnView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ends_on);
                if (endsOnView != null) {
                    missingId = R.id.layout;
                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
                    if (relativeLayout != null) {
                        missingId = R.id.offer_type;
                        TextView offerTypeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.offer_type);
                        if (offerTypeView != null) {
                            // The inflated root must be a CardView, or the cast throws
                            // ClassCastException.
                            this.binding = new HomeCardBinding((CardView) view, textView, endsOnView, relativeLayout, offerTypeView);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
    public CouponAdapter(DiscountView listener, List<FeaturedDiscountDataModel> adapterList) {
        this.listener = listener;
        this.items = adapterList;
        AppConfig appConfig = AppConfig.INSTANCE;
        // True only when a configuration exists and its coupon-expiry setting is non-empty and
        // equal to "1". No config, an empty value or any other text keeps the expiry visible.
        this.hideExpiry = appConfig.hasConfig() && !AppUtils.isNullOrEmpty(appConfig.getConfig().getCourse().getHIDE_COUPON_EXPIRY()) ? Intrinsics.areEqual("1", appConfig.getConfig().getCourse().getHIDE_COUPON_EXPIRY()) : false;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        // The discount text uses the percentage unless it is empty or "0". For example, percentOff
        // "20" gives "Flat 20% off", while percentOff "0" with flatPrice "50" gives "₹ 50 off".
        FeaturedDiscountDataModel featuredDiscountDataModel = this.items.get(position);
        ((TextView) couponViewHolder.binding.image).setText((AppUtils.isNullOrEmpty(featuredDiscountDataModel.getPercentOff()) || Intrinsics.areEqual(featuredDiscountDataModel.getPercentOff(), "0")) ? new StringBuilder("₹ ").append(featuredDiscountDataModel.getFlatPrice()).append(" off").toString() : new StringBuilder("Flat ").append(featuredDiscountDataModel.getPercentOff()).append("% off").toString());
        // The expiry line below is formatted through AppUtils.formatDate, and its visibility is
        // reset on every bind, so a recycled card follows hideExpiry rather than the previous
        // coupon.
        couponViewHolder.binding.title.setText(featuredDiscountDataModel.getCouponCode());
        ((TextView) couponViewHolder.binding.homeLayout).setText(new StringBuilder("Coupon Expires on : ").append(AppUtils.formatDate(featuredDiscountDataModel.getExpiryDate())).toString());
        ((TextView) couponViewHolder.binding.homeLayout).setVisibility(this.hideExpiry ? View.GONE : View.VISIBLE);
        ((RelativeLayout) couponViewHolder.binding.container).setOnClickListener(new ActionClickListener2(this, featuredDiscountDataModel, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the card the list's layout params,
        // while RecyclerView adds the view itself.
        View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item_layout, parent, false);
        return new CouponViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
