/*
 * Feeds marketing notifications into a card slider, one card per MarketingNotification, each
 * showing an image, a title, price details and a buy button. onCreateViewHolder inflates the
 * slider item layout, and the view holder resolves its children into a binding that bindVH fills.
 * Price details appear only when both the MRP and price strings are present. The struck-through
 * MRP and the discount label appear only when the MRP is greater than a positive price. The
 * discount flag and the folder-explore flag are read once from AppConfig while the adapter is
 * being constructed.
 */
package app.ui;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UnpurchasedCourseItemBinding;
import app.cardslider.CardSliderAdapter;
import app.listeners.LikeClickListener;
import app.payment.AppConfig;
import app.util.AppUtils;

import com.appx.core.model.MarketingNotification;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingNotificationAdapter extends CardSliderAdapter {

    /**
     * Receiver for notification callbacks; the constructor rejects null.
     */
    public final NotificationListener listener;
    /**
     * Not final, so the list can be swapped later; bindVH and getItemCount always read the current
     * list.
     */
    public List<MarketingNotification> notifications;
    public final boolean showDiscount;

    public MarketingNotificationAdapter(NotificationListener notificationListener, List<MarketingNotification> list) {
        Intrinsics.checkNotNullParameter(notificationListener, "listener");
        this.listener = notificationListener;
        this.notifications = list;
        // Read once here, so a later change to the configuration does not reach an adapter that
        // already exists.
        this.showDiscount = AppConfig.isDiscountEnabled();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new MarketingViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.unpurchased_course_slider_item_layout, viewGroup, false));
    }

    @Override
    public void bindVH(RecyclerView.ViewHolder viewHolder, int position) {
        MarketingViewHolder holder = (MarketingViewHolder) viewHolder;
        // The notification at this position supplies every value shown on the card.
        MarketingNotification model = this.notifications.get(position);
        UnpurchasedCourseItemBinding binding = holder.binding;

        AppUtils.loadImage(binding.root.getContext(), binding.image, model.getImage());
        binding.title.setText(model.getTitle());

        // Both strings must be non-empty for any price to show; otherwise the whole price row is
        // hidden.
        if (!AppUtils.isNullOrEmpty(model.getMrp()) && !AppUtils.isNullOrEmpty(model.getPrice())) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            // MRP and discount stay hidden unless the MRP is greater than the price, both are
            // positive and the two strings differ. For example, MRP 500 with price 400 shows 500
            // struck through plus the discount text, while MRP 400 with price 400, or any price of
            // 0, hides both. A non-numeric string makes parseDouble throw NumberFormatException.
            if (!(Double.parseDouble(model.getMrp()) > Double.parseDouble(model.getPrice()))
                    || !(Double.parseDouble(model.getMrp()) > 0.0)
                    || !(Double.parseDouble(model.getPrice()) > 0.0)
                    || Intrinsics.areEqual(model.getMrp(), model.getPrice())) {
                binding.mrp.setVisibility(View.GONE);
                binding.discountRange.setVisibility(View.GONE);
            } else {
                binding.mrp.setVisibility(View.VISIBLE);
                binding.discountRange.setVisibility(View.VISIBLE);
                binding.mrp.setText(AppUtils.formatPrice(model.getMrp()));
                // OR-ing the flag adds strike-through while keeping any paint flags the view
                // already has.
                binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discountRange.setText(AppUtils.getDiscountText(model.getMrp(), model.getPrice()));
            }
            // The price itself is shown whenever the price row is visible, whether or not a
            // discount applies.
            binding.price.setText(AppUtils.formatPrice(model.getPrice()));
        } else {
            binding.priceLayout.setVisibility(View.GONE);
        }

        // The button label comes from configuration on every bind, not from the notification.
        binding.buy.setText(AppConfig.getBuyButtonText());
        // Listeners are replaced on every bind, so a recycled card acts on the notification it now
        // shows.
        binding.buy.setOnClickListener(new DispatchClickListener(model, binding, this, 0));
        binding.delete.setOnClickListener(new LikeClickListener(this, model, 7));
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    /**
     * Single callback that receives a notification.
     */
    public interface NotificationListener {
        void onNotificationClick(MarketingNotification notification);
    }

    public final class MarketingViewHolder extends RecyclerView.ViewHolder {
        public final UnpurchasedCourseItemBinding binding;

        public MarketingViewHolder(View view) {
            super(view);
            // i holds the id currently being looked up, so the exception names the first child
            // that is missing.
            int i = R.id.buy;
            Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
            if (buy != null) {
                i = R.id.delete;
                ImageView delete = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                if (delete != null) {
                    i = R.id.discount_range;
                    TextView discountRange = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
                    if (discountRange != null) {
                        i = R.id.divider;
                        // The divider view is kept in the binding under this name.
                        View duplicatePresent = ViewBindings.findChildViewById(view, R.id.divider);
                        if (duplicatePresent != null) {
                            i = com.qumfjx.qqfzms.R.id.image;
                            ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                            if (image != null) {
                                i = R.id.main;
                                // The main layout must be present before the binding can be
                                // created.
                                LinearLayout inner = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main);
                                if (inner != null) {
                                    i = R.id.mrp;
                                    TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                                    if (mrp != null) {
                                        i = R.id.price;
                                        TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                        if (price != null) {
                                            i = R.id.price_layout;
                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                            if (priceLayout != null) {
                                                i = com.qumfjx.qqfzms.R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                                                if (title != null) {
                                                    // The root view is cast to CardView and passed first
                                                    // as the binding's root.
                                                    this.binding = new UnpurchasedCourseItemBinding((CardView) view, buy, delete, discountRange, duplicatePresent, image, mrp, price, priceLayout, title);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    /** Folder courses open in the explore screen when the configuration asks for it. */
    public final boolean openFolderExplore = AppConfig.isFolderCourseExploreEnabled();
}
