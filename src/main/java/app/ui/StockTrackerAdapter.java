/*
 * Shows a list of companies, each with a title and a bookmark icon. The rows come from an
 * AsyncListDiffer, which compares lists with StockTrackerDiffCallback. A tap on the icon goes to
 * ActionClickListener9, and a tap on the row goes to ActionClickListener5; each gets this adapter
 * and the item, so they can reach the listener. The StockTrackerListener reports opened companies
 * and bookmark changes.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StockTrackerDataModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.PricingPlansBinding;
import app.listeners.ActionClickListener9;
import app.util.AppUtils;

/**
 * Company list whose rows come from differ.getCurrentList(). The items list given to the constructor is only used
 * to decide each row's bookmark icon.
 */
public final class StockTrackerAdapter extends RecyclerView.Adapter {
    public final StockTrackerListener listener;
    public final kotlin.Lazy diffCallbackLazy;
    public final List<StockTrackerDataModel> items;
    public final androidx.recyclerview.widget.AsyncListDiffer<StockTrackerDataModel> differ;
    public final boolean showBookmarks;

    public StockTrackerAdapter(StockTrackerListener listener, List<StockTrackerDataModel> items, boolean showBookmarks) {
        this.listener = listener;
        this.items = items;
        this.showBookmarks = showBookmarks;
        // getValue is called in the constructor just below, so the callback is created at once and
        // nothing is deferred.
        this.diffCallbackLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(() -> new StockTrackerDiffCallback());
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, (StockTrackerDiffCallback) this.diffCallbackLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, which is empty until a list is submitted, so no row
        // binds before that.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompanyViewHolder viewHolder = (CompanyViewHolder) holder;
        StockTrackerDataModel item = this.differ.getCurrentList().get(position);
        PricingPlansBinding binding = viewHolder.binding;
        binding.textView.setText(item.getTitle());
        // Membership uses the model's equals through List.contains, and an empty items list shows
        // every row as not bookmarked.
        if (!AppUtils.isEmptyList(this.items)) {
            List it = this.items;
            if (it.contains(item)) {
                // The icon is loaded on every bind so a recycled row never keeps the previous
                // company's state.
                Glide.with(binding.rootView.getContext()).load(R.drawable.ic_bookmarked).into(binding.imageView);
            } else {
                Glide.with(binding.rootView.getContext()).load(R.drawable.ic_un_bookmark).into(binding.imageView);
            }
        } else {
            Glide.with(binding.rootView.getContext()).load(R.drawable.ic_un_bookmark).into(binding.imageView);
        }
        // The kind values 1 and 6 pick the action inside those listener classes.
        binding.imageView.setOnClickListener(new ActionClickListener9(this, binding, item, 1));
        binding.rootView.setOnClickListener(new ActionClickListener5(this, item, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanyViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.stock_tracker_company_item_layout, parent, false));
    }

    /**
     * onBookmarkToggled reports whether the bookmark was removed, plus whether a removal toast
     * should show.
     */
    public interface StockTrackerListener { void onCompanyOpened(StockTrackerDataModel model); void onBookmarkToggled(boolean isBookmarkRemoved, StockTrackerDataModel company, boolean showRemoveToast); }

    public final class CompanyViewHolder extends RecyclerView.ViewHolder {
        public final PricingPlansBinding binding;
        public CompanyViewHolder(View itemView) {
            super(itemView);
            // id tracks the child being checked, so a missing company text throws with
            // R.id.company in its message instead of the bookmark id.
            int id = R.id.bookmark;
            ImageView bookmark = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.bookmark);
            if (bookmark != null) {
                id = R.id.company;
                TextView company = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.company);
                if (company != null) {
                    // The company text becomes binding.textView, which holds the title, and the
                    // bookmark image becomes binding.imageView, which shows the icon.
                    this.binding = new PricingPlansBinding((RelativeLayout)itemView, bookmark, company, 2);
                    return;
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
