/*
 * Lists note category names in a RecyclerView with alternating row colours and a click handler on
 * each row. Each holder binds its inflated row once, and binding a position sets the row's text,
 * background and listener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.LikeLayoutBinding;
import app.callback.StudyCategoryView;
import app.listeners.ItemClickListener7;
import kotlin.jvm.internal.Intrinsics;

public final class NoteCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used as given, without a copy; its size is the item count.
     */
    public final List<String> items;
    public final StudyCategoryView listener;

    public NoteCategoryAdapter(List<String> items, StudyCategoryView listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteCategoryViewHolder noteCategoryViewHolder = (NoteCategoryViewHolder) holder;
        LikeLayoutBinding binding = noteCategoryViewHolder.binding;
        // Sets the label for this position; the background that follows gives even positions white
        // and odd ones grey, e.g. position 3 gives 3 % 2 = 1 and so grey.
        binding.title.setText(this.items.get(position));
        // Alternate row backgrounds
        binding.row.setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), position % 2 == 0 ? R.color.white : R.color.background_list_grey));
        // The listener captures the adapter and the position as bound; reused rows are bound
        // again, so each bind installs a new listener with the current position.
        binding.row.setOnClickListener(new ItemClickListener7(this, position, 1));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup v, int p) {
        Intrinsics.checkNotNullParameter(v, "parent");
        return new NoteCategoryViewHolder(android.view.LayoutInflater.from(v.getContext()).inflate(R.layout.element_note_categorized, v, false));
    }

    public final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public final LikeLayoutBinding binding;

        public NoteCategoryViewHolder(View view) {
            super(view);
            // The views are looked up once per holder rather than on every bind.
            binding = LikeLayoutBinding.bind(view);
        }
    }
}
