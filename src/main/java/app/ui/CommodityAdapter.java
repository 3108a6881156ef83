/*
 * Shows a list of commodity prices in which a null entry stands for a loading row. getItemViewType
 * maps each entry to type 0 (commodity) or 1 (loading), and onCreateViewHolder inflates the
 * matching layout. The commodity holder checks its child views once, when it is built, and keeps
 * them in a binding. onBindViewHolder then fills that binding with the name, the last price and a
 * signed change whose arrow and color follow the change's sign. The adapter only creates the list,
 * empty; filling it and notifying the RecyclerView are left to whoever holds the public field.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCommoditiesBinding;
import app.binding.LoadingItemBinding;
import com.appx.core.model.CommoditiesModel;
import com.qumfjx.qqfzms.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Two row kinds share one list; loading rows have no data and are left as inflated.
 */
public final class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the Context for resolving the change colors.
     */
    public Activity activity;

    /**
     * A null element is a loading placeholder and counts as a row; any non-null element must have
     * a non-null last price and a numeric change string.
     */
    public List<CommoditiesModel> items;

    public CommodityAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    public final class CommodityViewHolder extends RecyclerView.ViewHolder {
        public final ItemCommoditiesBinding binding;

        /**
         * Eleven child ids are required, but only six of them (image, the two arrows, stock price,
         * title and change text) end up in the binding; the rest are checked and dropped.
         */
        public CommodityViewHolder(View view) {
            super(view);
            // Each required child is looked up in turn; the last id tried names the missing one.
            int missingId = R.id.bseOrNse;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bseOrNse) != null) {
                // The root must be a CardView, or this cast throws ClassCastException before any
                // id is reported.
                CardView root = (CardView) view;
                missingId = R.id.discount_range;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_range) != null) {
                    missingId = com.qumfjx.qqfzms.R.id.image;
                    ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                    if (image != null) {
                        missingId = R.id.imgDown;
                        ImageView imgDown = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgDown);
                        if (imgDown != null) {
                            missingId = R.id.imgUp;
                            ImageView imgUp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgUp);
                            if (imgUp != null) {
                                missingId = R.id.mrp;
                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp) != null) {
                                    missingId = R.id.price;
                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price) != null) {
                                        missingId = R.id.price_cvr;
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_cvr) != null) {
                                            missingId = R.id.price_layout;
                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_layout) != null) {
                                                missingId = R.id.stock_price;
                                                TextView stockPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.stock_price);
                                                if (stockPrice != null) {
                                                    missingId = com.qumfjx.qqfzms.R.id.title;
                                                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            com.qumfjx.qqfzms.R.id.title);
                                                    if (title != null) {
                                                        missingId = R.id.up_or_down_title;
                                                        TextView upOrDownTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.up_or_down_title);
                                                        if (upOrDownTitle != null) {
                                                            binding = new ItemCommoditiesBinding(image, imgDown, imgUp,
                                                                    stockPrice, title, upOrDownTitle);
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
                }
            }
            // missingId holds the id of the first lookup that returned null, so the message names
            // exactly one view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Needs no fields because onBindViewHolder skips loading rows.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    @Override
    public int getItemCount() {
        // Placeholders are included, so a list holding only nulls still shows that many loading
        // rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type must agree with onCreateViewHolder, which builds a CommodityViewHolder only for
        // 0.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Loading holders fail this test and get nothing bound.
        if (holder instanceof CommodityAdapter.CommodityViewHolder) {
            CommodityAdapter.CommodityViewHolder commodityViewHolder = (CommodityAdapter.CommodityViewHolder) holder;
            CommoditiesModel item = items.get(i);
            // Throws if the entry is null; that only happens if a commodity holder is paired with
            // a placeholder position.
            Intrinsics.checkNotNull(item);
            final CommoditiesModel data = item;
            ItemCommoditiesBinding binding = commodityViewHolder.binding;

            binding.title.setText(data.getName());
            // toString() throws if the last price is null.
            binding.stockPrice.setText(data.getLast_price().toString());

            // A non-numeric change throws NumberFormatException. Traced: "1.25" shows an up arrow
            // and green "+1.25"; "-0.5" shows a down arrow and red "-0.5"; "0" or "0.00" hides
            // both arrows and shows white text. "NaN" fails both comparisons and lands in the last
            // branch.
            if (Double.parseDouble(data.getChange()) > 0) {
                binding.imgUp.setVisibility(View.VISIBLE);
                binding.imgDown.setVisibility(View.GONE);
                // Only positive values get an explicit '+'; negative strings already carry their
                // '-'.
                binding.upOrDownTitle.setText(new StringBuilder().append('+').append(data.getChange()).toString());
                binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (Double.parseDouble(data.getChange()) < 0) {
                binding.imgDown.setVisibility(View.VISIBLE);
                binding.imgUp.setVisibility(View.GONE);
                binding.upOrDownTitle.setText(data.getChange());
                binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.red));
            } else {
                // Both arrows are hidden here so a recycled row does not keep the previous item's
                // arrow.
                binding.imgUp.setVisibility(View.GONE);
                binding.imgDown.setVisibility(View.GONE);
                binding.upOrDownTitle.setText(data.getChange());
                binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 and any unknown type both get a loading row, so no type can produce a null
        // holder.
        if (i == 0)
            return new CommodityViewHolder(
                    android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_commodities,
                            viewGroup,
                            false));
        else if (i == 1)
            return new LoadingViewHolder(
                    android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading,
                            viewGroup,
                            false));
        else
            return new LoadingViewHolder(
                    android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading,
                            viewGroup,
                            false));
    }

}
