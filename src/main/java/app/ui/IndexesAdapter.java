/*
 * Lists index entries as icon-and-title cards and shows null entries as loading rows.
 * getItemViewType maps each entry to type 0 for an item or 1 for null, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only item rows, so null entries are never
 * dereferenced. The list starts empty.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingItemBinding;
import app.callback.BaseView;
import app.layout.IconTitleBinding;
import app.listeners.MultiActionClickListener;

import com.appx.core.model.IndexesModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public final class IndexesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final IndexesListener listener;
    public List<IndexesModel> items;

    public final class IndexesLoadingViewHolder extends RecyclerView.ViewHolder {
        public IndexesLoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public final class IndexViewHolder extends RecyclerView.ViewHolder {
        public final IconTitleBinding binding;

        public IndexViewHolder(View view) {
            super(view);

            // i holds the id of the view being looked up, so the exception below names the first
            // required child that is missing.
            int i = com.qumfjx.qqfzms.R.id.icon;

            // The row's root must be a CardView; it is passed to the binding both as the root and
            // as the card.
            CardView cardView = (CardView) view;

                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);

                if (imageView != null) {
                    i = com.qumfjx.qqfzms.R.id.title;
                    TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        this.binding = new IconTitleBinding(cardView, cardView, imageView, textView);
                        return;
                    }
                }

            // Reached when icon or title is absent; for example, if the icon is found but the
            // title is missing, the message names the title id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public interface IndexesListener extends BaseView {
        void onIndexSelected();

        void onIndexDetailsOpened();

        void onIndexListUpdated();
    }

    public IndexesAdapter(Activity activity, IndexesListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof IndexViewHolder) {
            IndexViewHolder holder = (IndexViewHolder) viewHolder;
            IndexesModel item = this.items.get(i);
            IndexesModel item2 = item;

            IconTitleBinding binding = holder.binding;

            binding.title.setText(item2.getTitle());
            binding.icon.setImageResource(item2.getIcon());
            // The listener captures the model itself rather than the position, so it stays tied to
            // this item.
            binding.cardView.setOnClickListener(new MultiActionClickListener(item2, this, 4));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new IndexViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.finance_item_indexes, viewGroup, false));
        } else {
            // Any view type other than 0 gets a loading row inflated from item_loading.
            return i != 1 ? new IndexesLoadingViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false)) : new IndexesLoadingViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry marks a loading placeholder; for example, items [a, b, null] give the types
        // 0, 0, 1.
        return this.items.get(position) == null ? 1 : 0;
    }
}
