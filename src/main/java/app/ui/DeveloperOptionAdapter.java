/*
 * Lists developer-option rows from two parallel lists. The item count comes from numbers, and each
 * bind reads titles at the same position, so titles must be at least as long as numbers or binding
 * throws IndexOutOfBoundsException.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.TitleBinding;

public final class DeveloperOptionAdapter extends RecyclerView.Adapter {
    public final List<Integer> numbers;
    public final List<String> titles;

    public DeveloperOptionAdapter(List<Integer> numbers, List<String> titles) {
        this.numbers = numbers;
        this.titles = titles;
    }

    @Override
    public final int getItemCount() {
        return this.numbers.size();
    }

    /**
     * Example: position 0 with title "Cache" and number 5 shows "1. Cache - 5". The number is
     * unboxed, so a null entry throws NullPointerException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DeveloperOptionViewHolder) holder).binding.title.setText((position + 1) + ". " + this.titles.get(position) + " - " + this.numbers.get(position).intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeveloperOptionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.developer_option_layout, parent, false));
    }

    public final class DeveloperOptionViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        /**
         * The inflated root must be a CardView that contains the title TextView; a missing title
         * throws NullPointerException naming its resource.
         */
        public DeveloperOptionViewHolder(View view) {
            super(view);
            int id = com.qumfjx.qqfzms.R.id.title;
            TextView view2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (view2 == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            CardView cardView = (CardView) view;
            this.binding = new TitleBinding(view2);
        }
    }
}
