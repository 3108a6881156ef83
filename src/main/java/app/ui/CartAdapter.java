/*
 * Binds a list of payment items into cart rows, each showing a title, an image, the effective
 * price, an optional struck-out MRP with a discount label, an optional fee line, an upper-case
 * type label and a remove button. The item list starts empty and is public, so callers fill or
 * replace it and then notify the adapter. The listener given at construction receives remove
 * clicks through a RemovePaymentListener made on each bind. The view holder resolves every child
 * view when it is created and throws if any one is missing.
 */
package app.ui;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartItemBinding2;
import app.util.AppUtils;
import com.appx.core.model.DialogPaymentModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * Row count and binding both read this list directly, so any change to it must be followed by
     * a matching notify call on the adapter.
     */
    public List<DialogPaymentModel> items;
    public OnCartActionListener listener;

    /**
     * A null listener is rejected here with a NullPointerException, so remove clicks always have a
     * receiver.
     */
    public CartAdapter(OnCartActionListener onCartActionListener) {
        Intrinsics.checkNotNullParameter(onCartActionListener, "listener");
        this.listener = onCartActionListener;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(CartViewHolder cartViewHolder, int i) {
        DialogPaymentModel item = items.get(i);
        CartItemBinding2 binding = cartViewHolder.binding;

        binding.title.setText(item.getTitle());

        String imageUrl = item.getImage();
        // A null or empty image URL falls back to the bundled app logo, which replaces whatever
        // image the recycled row showed before.
        if (!AppUtils.isNullOrEmpty(imageUrl)) {
            Glide.with(binding.root.getContext())
                    .load(imageUrl)
                    .into(binding.image);
        } else {
            Glide.with(binding.root.getContext())
                    .load(R.drawable.app_logo)
                    .into(binding.image);
        }

        // The headline price prefers the price without GST. For example, "499" without GST and
        // "589" with GST shows "499".
        String priceToShow = getEffectivePrice(item);
        binding.discountPrice.setText(AppUtils.formatCurrency(priceToShow));

        // ====================== MRP ======================
        boolean showStrikePrice = false;

        // "0", "-1" and "-10" are treated as "no MRP", just like null or empty, so the strike
        // price stays hidden for them.
        if (!AppUtils.isNullOrEmpty(item.getMrp())
                && !Intrinsics.areEqual(item.getMrp(), "0")
                && !Intrinsics.areEqual(item.getMrp(), "-1")
                && !Intrinsics.areEqual(item.getMrp(), "-10")) {

            // This compares the MRP against the plain price, not the effective price. For example,
            // MRP "999" and price "499" gives 1, so the strike price shows. Equal or lower MRP
            // keeps it hidden.
            if (comparePrices(item.getMrp(), item.getPrice()) > 0) {
                showStrikePrice = true;
            }
        }

        if (showStrikePrice) {
            binding.price.setVisibility(View.VISIBLE);
            binding.discountPercentage.setVisibility(View.VISIBLE);

            binding.price.setText(AppUtils.formatCurrency(item.getMrp()));
            // The strike-through flag is OR-ed onto the existing flags so that other paint
            // settings on the view are kept.
            binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // The discount is worked out from the MRP and the effective price, while the
            // visibility test above used the plain price.
            String discount = AppUtils.calculateDiscount(item.getMrp(), getEffectivePrice(item));
            binding.discountPercentage.setText(discount);
        } else {
            binding.price.setVisibility(View.GONE);
            binding.discountPercentage.setVisibility(View.GONE);
        }

        // Null, empty, "0", "0.00" or any value containing "-" hides the fee line.
        if (!AppUtils.isNullOrEmpty(item.getPriceKicker())
                && !Intrinsics.areEqual(item.getPriceKicker(), "0")
                && !kotlin.text.StringsKt.contains(item.getPriceKicker(), "-", false)
                && !Intrinsics.areEqual(item.getPriceKicker(), "0.00")) {

            binding.kicker.setVisibility(View.VISIBLE);
            // The kicker is a percentage of the plain price, rounded up. For example, kicker "18"
            // on price "499" gives 0.18 × 499 = 89.82, which becomes 90. A non-numeric price makes
            // parseDouble throw a NumberFormatException.
            double kickerAmount = Math.ceil(
                    (Double.parseDouble(item.getPriceKicker()) / 100.0) *
                            Double.parseDouble(item.getPrice())
            );

            // A numeric extra handling price is added on top. For example, 90 + "10" gives 100
            // before formatting.
            if (!AppUtils.isNullOrEmpty(item.getUhsPrice()) && AppUtils.isNumeric(item.getUhsPrice())) {
                kickerAmount += Double.parseDouble(item.getUhsPrice());
            }

            String kickerText = "+ " + AppUtils.formatAmount(kickerAmount) + " (Internet Handling Fees)";
            binding.kicker.setText(kickerText);
        } else {
            binding.kicker.setVisibility(View.GONE);
        }

        // Locale.ROOT keeps the upper-casing of the enum name the same on every device locale.
        String typeText = item.getItemType().name().toUpperCase(Locale.ROOT);
        binding.type.setText(typeText);

        // The listener captures the bind-time position and item. A row that moves without being
        // rebound still reports its old position.
        binding.remove.setOnClickListener(new RemovePaymentListener(this, i, item));
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params resolve.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_cart_item_layout, viewGroup, false);

        return new CartViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Falls back to the plain price when the price without GST is null, empty, "-1" or "0". For
     * example, "0" and "350" returns "350".
     */
    public final String getEffectivePrice(DialogPaymentModel item) {
        if (!AppUtils.isNullOrEmpty(item.getPriceWithoutGst()) &&
                !Intrinsics.areEqual(item.getPriceWithoutGst(), "-1") &&
                !Intrinsics.areEqual(item.getPriceWithoutGst(), "0")) {
            return item.getPriceWithoutGst();
        }
        return item.getPrice();
    }

    // Compares numerically when both prices parse, otherwise falls back to text order.
    private static int comparePrices(String first, String second) {
        try {
            return Double.compare(Double.parseDouble(first), Double.parseDouble(second));
        } catch (NumberFormatException e) {
            return first.compareTo(second);
        }
    }

    /**
     * Callback that the cart's host implements to remove the item whose remove button was tapped.
     */
    public interface OnCartActionListener {
        void onRemoveClicked(DialogPaymentModel item);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder {
        public final CartItemBinding2 binding;

        public CartViewHolder(View view) {
            super(view);
            // Every child view is required; the ID of the first missing one is reported.
            int id = R.id.card_layout;
            // card_layout and price_layout are only checked for presence and are not kept in the
            // binding. The root itself is cast to CardView below, so the layout's root must be a
            // CardView.
            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_layout) != null) {
                id = R.id.discount_percentage;
                TextView discountPercentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_percentage);
                if (discountPercentage != null) {
                    id = R.id.discount_price;
                    TextView discountPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_price);
                    if (discountPrice != null) {
                        id = com.qumfjx.qqfzms.R.id.image;
                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                        if (image != null) {
                            id = R.id.kicker;
                            TextView kicker = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.kicker);
                            if (kicker != null) {
                                id = R.id.price;
                                TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                                if (price != null) {
                                    id = R.id.price_layout;
                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_layout) != null) {
                                        id = R.id.remove;
                                        ImageView remove = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.remove);
                                        if (remove != null) {
                                            id = com.qumfjx.qqfzms.R.id.title;
                                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    com.qumfjx.qqfzms.R.id.title);
                                            if (title != null) {
                                                id = R.id.type;
                                                TextView type = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.type);
                                                if (type != null) {
                                                    binding = new CartItemBinding2((CardView) view, discountPercentage,
                                                            discountPrice, image, kicker, price, remove, title, type);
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
            // Reaching here means one lookup returned null, and id still holds that view's ID.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
