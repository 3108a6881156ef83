/*
 * Binds each course to a test-series card showing its name and thumbnail, with the share icon
 * hidden. Two click paths are wired: the action button's ActionListener passes the course to the
 * ItemListener, and the row root gets ActionClickListener15 with the holder and kind 7.
 * ItemViewHolder builds its Binding once and records the action button as the holder's clickView.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener15;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Course rows with one action; a tap anywhere on the row acts as the action button
 * (ActionClickListener15 kind 7), which hands the course to the listener.
 */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> items;
    public final ItemListener listener;

    public ItemAdapter(List<CourseModel> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public interface ItemListener {
        void onItemAction(CourseModel item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        CourseModel item = this.items.get(position);
        itemHolder.binding.title.setText(item.getCourseName());
        AppUtils.loadImage(holder.itemView.getContext(), itemHolder.binding.logo, item.getCourseThumbnail());
        itemHolder.binding.share.setVisibility(View.GONE);
        // Rebuilt on every bind so a recycled row passes the course currently at this position.
        itemHolder.binding.actionButton.setOnClickListener(new ActionListener(this, item));
        // The row listener is given the holder rather than the course.
        itemHolder.binding.rootLayout.setOnClickListener(new ActionClickListener15(itemHolder, 7));
    }

    /**
     * The action button hands the row's item to the listener.
     */
    public static final class ActionListener implements View.OnClickListener {
        public final ItemAdapter adapter;
        public final CourseModel item;

        public ActionListener(ItemAdapter adapter, CourseModel item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The listener is read from the adapter at tap time, while the course stays the one
            // fixed when the row was bound.
            this.adapter.listener.onItemAction(this.item);
        }
    }

    /**
     * A row whose whole area forwards to one view.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * The view that taps on the whole row are forwarded to; for ItemViewHolder this is the
         * action button.
         */
        public final View clickView;

        public Holder(View itemView, View clickView) {
            super(itemView);
            this.clickView = clickView;
        }
    }

    public static final class ItemViewHolder extends Holder {
        public final TestSeriesAdapter.Binding binding;

        public ItemViewHolder(View itemView) {
            // The Binding is built in the this(...) argument because Java allows no statement
            // before the super call, and the action button is needed by Holder's constructor as
            // clickView; the private constructor then stores the same Binding.
            this(itemView, new TestSeriesAdapter.Binding(itemView));
        }

        private ItemViewHolder(View itemView, TestSeriesAdapter.Binding binding) {
            super(itemView, binding.actionButton);
            this.binding = binding;
        }
    }
}
