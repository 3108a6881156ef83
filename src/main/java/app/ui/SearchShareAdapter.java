/*
 * Lists share search results by security name and uses null entries in the item list as loading
 * rows. getItemViewType maps null to type 1 and anything else to type 0. onCreateViewHolder builds
 * a share card for type 0 and a loading row for every other type. Only share cards are bound, with
 * the name and a click listener built with this adapter, the item and the code 8. clear empties
 * the list and redraws it.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllShareModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.LoadingItemBinding;
import app.binding.SearchShareBinding;
import app.callback.BaseView;
import app.listeners.MultiActionClickListener5;
import kotlin.jvm.internal.Intrinsics;

public final class SearchShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnShareClickListener listener;
    /**
     * Starts empty, and a null entry marks a loading row rather than a result.
     */
    public List<AllShareModel> items = new ArrayList<>();
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }
    public final class SearchShareViewHolder extends RecyclerView.ViewHolder {
        public final SearchShareBinding binding;
        public SearchShareViewHolder(View view) {
            super(view);
            // The bseOrNse text is looked up first and the title second, and the exception names
            // whichever one is missing first.
            int missingId = R.id.bseOrNse;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bseOrNse);
            if (textView != null) {
                CardView cardView = (CardView) view;
                int titleId = com.qumfjx.qqfzms.R.id.title;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                if (titleView != null) {
                    // The root card is passed twice, once as the root view and once as the card
                    // that takes clicks.
                    this.binding = new SearchShareBinding(cardView, textView, cardView, titleView);
                    return;
                }
                missingId = titleId;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
    public interface OnShareClickListener extends BaseView {
        void onShareClick(AllShareModel allShareModel);
    }
    public SearchShareAdapter(Activity activity, OnShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders have nothing to bind, so they pass through untouched.
        if (holder instanceof SearchShareViewHolder) {
            SearchShareViewHolder searchShareViewHolder = (SearchShareViewHolder) holder;
            Object item = this.items.get(position);
            // Share holders are created only for type 0, which only non-null entries get, so this
            // check is expected to pass.
            Intrinsics.checkNotNull(item);
            AllShareModel allShareModel = (AllShareModel) item;
            searchShareViewHolder.binding.card.setOnClickListener(new MultiActionClickListener5(this, allShareModel, 8));
            searchShareViewHolder.binding.title.setText(allShareModel.getSecurityName());
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 and any unknown type both get the loading layout, and only type 0 gets a share
        // card.
        if (viewType != 0) {
            if (viewType != 1) {
                View loadingView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(loadingView);
            }
            View loadingView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(loadingView);
        }
        View shareView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_share, parent, false);
        return new SearchShareViewHolder(shareView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // For items [A, null], positions 0 and 1 return types 0 and 1.
        return this.items.get(position) == null ? 1 : 0;
    }

    /**
     * Without the notify call, the view would keep showing the old rows after the list is emptied.
     */
    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }
}
