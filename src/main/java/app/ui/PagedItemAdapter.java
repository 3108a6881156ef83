/*
 * Rows are either a title text view (type 0) or the loading row (type 1), chosen by whether the
 * entry is null. The items list is public, and addItems is the only method here that changes it;
 * any other change to it needs its own notify call.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestTitleModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list filled a page at a time: the host appends each page with addItems, and a null entry at
 * the end is the loading row while the next page is prepared.
 */
public final class PagedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<TestTitleModel> items = new ArrayList<>();

    public void addItems(List<TestTitleModel> page) {
        int start = this.items.size();
        this.items.addAll(page);
        // start is read before addAll, so adding a page of 3 to 10 items notifies positions 10 to
        // 12; an empty page notifies a range of zero.
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null entry gives type 1, so the loading row must be added as null for the loading
        // layout to show.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TestSeriesAdapter.LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
        // Text rows are plain TextViews built in code, with no layout parameters set.
        return new ItemViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders are skipped because their entry is null and calling getTitle on it would
        // throw.
        if (holder instanceof ItemViewHolder) {
            ((TextView) holder.itemView).setText(this.items.get(position).getTitle());
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
