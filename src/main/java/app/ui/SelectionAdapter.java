/*
 * Shows each course's name and thumbnail in the element_test_series layout, with the share icon
 * and the action button hidden. Each bind stores the course on its holder and gives the tap
 * listener the holder rather than the course. What reaches SelectionListener.onItemClick therefore
 * follows the holder's current item.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener12;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Courses to pick one from; a tap hands the id of the course the row shows at that moment to the
 * listener (ActionClickListener12 kind 5).
 */
public final class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> items;
    public final SelectionListener listener;

    public SelectionAdapter(List<CourseModel> items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public interface SelectionListener {
        void onItemClick(String id);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder.
        ViewHolder itemHolder = (ViewHolder) holder;
        // Writing item on every bind keeps the holder's course in step with its position after
        // recycling; the listener reads it at tap time.
        itemHolder.item = this.items.get(position);
        itemHolder.binding.title.setText(itemHolder.item.getCourseName());
        AppUtils.loadImage(holder.itemView.getContext(), itemHolder.binding.logo, itemHolder.item.getCourseThumbnail());
        itemHolder.binding.share.setVisibility(View.GONE);
        itemHolder.binding.actionButton.setVisibility(View.GONE);
        itemHolder.binding.rootLayout.setOnClickListener(new ActionClickListener12(this, itemHolder, 5));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TestSeriesAdapter.Binding binding;
        /**
         * Not final, because each bind replaces it with the course now shown.
         */
        public CourseModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = new TestSeriesAdapter.Binding(itemView);
        }
    }
}
