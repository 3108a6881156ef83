/*
 * Shows a list of top losing stocks as horizontal or vertical cards, with null entries shown as
 * loading rows. getItemViewType maps each position to a type, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills the title, the last price and the percent change, with
 * an up or down arrow and green, red or white text. Cards get click handlers built from the
 * adapter and the entry. The list starts empty and is replaced as a whole through setItems, which
 * redraws every row.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TopLooser;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.LoadingItemBinding;
import app.binding.ProductCardBinding;
import app.binding.StockCardBinding;
import app.callback.BaseView;
import app.listeners.CoursePurchaseClickListener;
import app.listeners.PurchaseClickListener;

public final class TopLooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Set at construction; decides whether non-null entries use the horizontal card (type 2) or
     * the vertical card (type 0).
     */
    public boolean isHorizontal;
    public final OnLooserClickListener listener;
    public List<TopLooser> looserList;

    public interface OnLooserClickListener extends BaseView {
        void onLooserClick(TopLooser model);
    }

    public final class HorizontalLooserViewHolder extends RecyclerView.ViewHolder {
        public final StockCardBinding binding;

        public HorizontalLooserViewHolder(View view) {
            super(view);
            binding = StockCardBinding.bind(view);
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class VerticalLooserViewHolder extends RecyclerView.ViewHolder {
        public final ProductCardBinding binding;

        public VerticalLooserViewHolder(View view) {
            super(view);
            binding = ProductCardBinding.bind(view);
        }
    }

    public TopLooserAdapter(final Activity activity, OnLooserClickListener listener, boolean isHorizontal) {
        // Both checks throw at once if activity or listener is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.listener = listener;
        this.isHorizontal = isHorizontal;
        // Starts empty, so getItemCount returns 0 until setItems is called.
        this.looserList = new ArrayList();
    }

    // null entries are loading placeholders
    @Override
    public int getItemViewType(int i) {
        // For example, a null entry gives 1; a non-null entry gives 2 when isHorizontal is set and
        // 0 when it is not.
        return looserList.get(i) == null ? 1 : this.isHorizontal ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof VerticalLooserViewHolder) {
            // Any exception during this binding, such as a NumberFormatException from a
            // non-numeric change value, is caught and ignored. The card then keeps whatever was
            // set up to that point.
            try {
                VerticalLooserViewHolder verticalLooserViewHolder = (VerticalLooserViewHolder) holder;
                TopLooser m = looserList.get(i);
                // Always non-null here: null entries get type 1 and a LoadingViewHolder, so they
                // never reach this branch.
                kotlin.jvm.internal.Intrinsics.checkNotNull(m);
                TopLooser topLooserModel = m;

                ProductCardBinding binding = verticalLooserViewHolder.binding;
                binding.title.setText(topLooserModel.getTitle());
                binding.stockPrice.setText(topLooserModel.getLTP());

                // The sign of the percent change picks the arrow and the colour. "0" and "-0.0"
                // both reach the white branch, because neither compares above or below 0.0. A
                // reused card shows no arrow of its earlier entry.
                binding.imgUp.setVisibility(View.GONE);
                binding.imgDown.setVisibility(View.GONE);
                // Example: pChange -2.5 and change -10 fail the first test and pass the second.
                // The down arrow shows, and the red text reads -2.5% (-10.0), because parseDouble
                // makes -10 print as -10.0.
                if (Double.parseDouble(topLooserModel.getPChange()) > 0.0d) {
                    binding.imgUp.setVisibility(View.VISIBLE);
                    binding.upOrDownTitle.setText(Double.parseDouble(topLooserModel.getPChange()) + "% (" + Double.parseDouble(topLooserModel.getChange()) + ")");
                    binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.green));
                } else if (Double.parseDouble(topLooserModel.getPChange()) < 0.0d) {
                    binding.imgDown.setVisibility(View.VISIBLE);
                    binding.upOrDownTitle.setText(Double.parseDouble(topLooserModel.getPChange()) + "% (" + Double.parseDouble(topLooserModel.getChange()) + ")");
                    binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.red));
                } else {
                    binding.upOrDownTitle.setText(Double.parseDouble(topLooserModel.getPChange()) + "% (" + Double.parseDouble(topLooserModel.getChange()) + ")");
                    binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
                // Built with the adapter and the entry, and set on each bind, so a reused card's
                // handler matches its current entry.
                binding.card.setOnClickListener(new CoursePurchaseClickListener(this, topLooserModel, 7));
            } catch (Exception unused) {
            }
        } else if (holder instanceof HorizontalLooserViewHolder) {
            HorizontalLooserViewHolder horizontalLooserViewHolder = (HorizontalLooserViewHolder) holder;
            TopLooser m2 = looserList.get(i);
            kotlin.jvm.internal.Intrinsics.checkNotNull(m2);
            TopLooser topLooserModel2 = m2;

            StockCardBinding binding2 = horizontalLooserViewHolder.binding;
            binding2.title.setText(topLooserModel2.getTitle());
            binding2.stockPrice.setText(topLooserModel2.getLTP().toString());

            // Uses the same sign rule as the vertical card, but the text has no space before the
            // bracket: pChange 1.2 and change 3 give 1.2%(3.0). No try-catch surrounds this
            // branch, so a parse failure propagates out of the bind.
            binding2.imgUp.setVisibility(View.GONE);
            binding2.imgDown.setVisibility(View.GONE);
            if (Double.parseDouble(topLooserModel2.getPChange()) > 0.0d) {
                binding2.imgUp.setVisibility(View.VISIBLE);
                binding2.upOrDownTitle.setText(Double.parseDouble(topLooserModel2.getPChange()) + "%(" + Double.parseDouble(topLooserModel2.getChange()) + ")");
                binding2.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (Double.parseDouble(topLooserModel2.getPChange()) < 0.0d) {
                binding2.imgDown.setVisibility(View.VISIBLE);
                binding2.upOrDownTitle.setText(Double.parseDouble(topLooserModel2.getPChange()) + "%(" + Double.parseDouble(topLooserModel2.getChange()) + ")");
                binding2.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.red));
            } else {
                binding2.upOrDownTitle.setText(Double.parseDouble(topLooserModel2.getPChange()) + "%(" + Double.parseDouble(topLooserModel2.getChange()) + ")");
                binding2.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
            // The horizontal and vertical cards use different click listener classes, each built
            // with the adapter and the entry.
            binding2.card.setOnClickListener(new PurchaseClickListener(this, topLooserModel2, 6));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 gives the vertical card and 2 the horizontal one; 1, or any other value, gives a
        // loading row.
        if (i == 0) {
            View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_top_gainers_or_loosers, viewGroup, false);
            return new VerticalLooserViewHolder(inflate);
        } else if (i != 1) {
            if (i != 2) {
                View inflate3 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
                return new LoadingViewHolder(inflate3);
            }
            View inflate2 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_top_gainer_looser_horizontal, viewGroup, false);
            return new HorizontalLooserViewHolder(inflate2);
        } else {
            View inflate3 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            return new LoadingViewHolder(inflate3);
        }
    }

    @Override
    public int getItemCount() {
        return looserList.size();
    }

    public final void setItems(List<TopLooser> list) {
        looserList = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
        // notifyDataSetChanged rebinds every row without item-level animations, since the adapter
        // cannot tell which entries changed.
        notifyDataSetChanged();
    }
}
