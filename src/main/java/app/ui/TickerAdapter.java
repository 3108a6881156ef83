/*
 * Shows each index as one text cell with its name, last price and change, separated by two spaces,
 * and stores the index on the cell as its tag.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The market ticker strip: one cell per index, refreshed with the latest values.
 */
public final class TickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before the first setTickers.
     */
    public List<SensexNiftyResponseModelItem> tickers = new ArrayList<>();

    /**
     * Replaces the list reference without notifying, so the caller must notify the adapter for the
     * new values to show. Passing null makes getItemCount throw.
     */
    public void setTickers(List<SensexNiftyResponseModelItem> tickers) {
        this.tickers = tickers;
    }

    @Override
    public int getItemCount() {
        return this.tickers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        // These values are raw pixels, not dp, so the padding looks smaller on denser screens.
        cell.setPadding(16, 8, 16, 8);
        return new TickerViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SensexNiftyResponseModelItem index = this.tickers.get(position);
        // The tag lets code that holds only the view find the index it shows.
        holder.itemView.setTag(index);
        ((TextView) holder.itemView).setText(index.getName() + "  " + index.getLastPrice() + "  " + index.getChange());
    }

    public static final class TickerViewHolder extends RecyclerView.ViewHolder {
        public TickerViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
