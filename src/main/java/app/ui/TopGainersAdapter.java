/*
 * Shows TopGainerX entries as price cards in one of two layouts, chosen by horizontal, with null
 * entries shown as loading rows. getItemViewType maps each entry to a type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills a card according to its holder class.
 * Each card shows the title, last price, and a change line whose arrow and colour come from the
 * sign of the percentage change. setGainers swaps the whole list and redraws every row.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingItemBinding;
import app.binding.ProductCardBinding;
import app.binding.StockCardBinding;
import app.callback.BaseView;

import com.appx.core.model.TopGainerX;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public final class TopGainersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Read in getItemViewType, so a change affects only rows whose type is asked for again.
     */
    public boolean horizontal;
    public final GainerClickListener listener;
    /**
     * Starts empty, so nothing shows until setGainers; null entries stand for loading rows.
     */
    public List<TopGainerX> gainers;

    public TopGainersAdapter(Activity activity, GainerClickListener listener, boolean horizontal) {
        this.activity = activity;
        this.listener = listener;
        this.horizontal = horizontal;
        this.gainers = new ArrayList<>();
    }

    /**
     * Implemented by the host to react to a tapped entry.
     */
    public interface GainerClickListener extends BaseView {
        void onGainerClick(TopGainerX gainer);
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }

    public final class GainerViewHolder extends RecyclerView.ViewHolder {
        public final ProductCardBinding binding;

        public GainerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ProductCardBinding.bind(itemView);
        }
    }
    public final class HorizontalGainerViewHolder extends RecyclerView.ViewHolder {
        public final StockCardBinding binding;

        public HorizontalGainerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = StockCardBinding.bind(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 1, a loading row; otherwise 2 when horizontal and 0 when not.
        // For example, [entry, null] with horizontal false gives types 0 and 1.
        return gainers.get(position)==null?1:this.horizontal?2:0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new GainerViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_gainers_or_loosers,parent,false));
            case 1:
                return new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading,parent,false));
            case 2:
                return new HorizontalGainerViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_gainer_looser_horizontal,parent,false));
            // An unknown type falls back to the loading layout.
            default:
                return new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GainerViewHolder) {
            GainerViewHolder h = (GainerViewHolder)holder;
            TopGainerX gainer = gainers.get(position);
            h.binding.title.setText(gainer.getTitle());
            h.binding.card.setOnClickListener(new ClickActionListener(this, gainer, 7));
            // getLTP must not return null, or toString throws NullPointerException.
            h.binding.stockPrice.setText(gainer.getLTP().toString());
            // getPChange and getChange must hold numeric text. Double.parseDouble throws
            // NumberFormatException on other text and NullPointerException on null. For example,
            // "2.5" and "10" show as "2.5%(10.0)". A reused card shows no arrow of its earlier entry.
            h.binding.imgUp.setVisibility(View.GONE);
            h.binding.imgDown.setVisibility(View.GONE);
            // The sign of the parsed percentage picks the arrow and colour: above zero is green
            // with the up arrow, below zero is red with the down arrow, and zero is white with no
            // arrow. For example, "-1.2" and "-3" show "-1.2%(-3.0)" in red.
            if (Double.parseDouble(gainer.getPChange()) > 0) {
                h.binding.imgUp.setVisibility(View.VISIBLE);
                h.binding.upOrDownTitle.setText(Double.parseDouble(gainer.getPChange()) + "%" + "(" + Double.parseDouble(gainer.getChange()) + ")");
                h.binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (Double.parseDouble(gainer.getPChange()) < 0) {
                h.binding.imgDown.setVisibility(View.VISIBLE);
                h.binding.upOrDownTitle.setText(Double.parseDouble(gainer.getPChange()) + "%" + "(" + Double.parseDouble(gainer.getChange()) + ")");
                h.binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.red));
            } else {
                h.binding.upOrDownTitle.setText(Double.parseDouble(gainer.getPChange()) + "%" + "(" + Double.parseDouble(gainer.getChange())+ ")");
                h.binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
        } else if (holder instanceof HorizontalGainerViewHolder) {
            HorizontalGainerViewHolder h = (HorizontalGainerViewHolder)holder;
            TopGainerX gainer = gainers.get(position);
            h.binding.title.setText(gainer.getTitle());
            h.binding.card.setOnClickListener(new ClickDispatcher(this, gainer, 6));
            h.binding.stockPrice.setText(gainer.getLTP().toString());
            h.binding.imgUp.setVisibility(View.GONE);
            h.binding.imgDown.setVisibility(View.GONE);
            if (Double.parseDouble(gainer.getPChange()) > 0) {
                h.binding.imgUp.setVisibility(View.VISIBLE);
                h.binding.upOrDownTitle.setText(Double.parseDouble(gainer.getPChange()) + "%" + "(" + Double.parseDouble(gainer.getChange()) + ")");
                h.binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (Double.parseDouble(gainer.getPChange()) < 0) {
                h.binding.imgDown.setVisibility(View.VISIBLE);
                h.binding.upOrDownTitle.setText(Double.parseDouble(gainer.getPChange()) + "%" + "(" + Double.parseDouble(gainer.getChange()) + ")");
                h.binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.red));
            } else {
                h.binding.upOrDownTitle.setText(Double.parseDouble(gainer.getPChange()) + "%" + "(" + Double.parseDouble(gainer.getChange())+ ")");
                h.binding.upOrDownTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
        } else if (holder instanceof LoadingViewHolder) {
        }
    }


    @Override
    public int getItemCount() {
        // Counts loading placeholders as rows too.
        return gainers.size();
    }
    /**
     * The new list is kept by reference and every row is rebound. A null list makes getItemCount
     * throw.
     */
    public void setGainers(List<TopGainerX> gainers) {
        this.gainers = gainers;
        notifyDataSetChanged();
    }
}
