/*
 * Shows upcoming live records, each row with a title, a "live at" line built from the record's
 * date text, and a thumbnail loaded by AppUtils.loadImage. onCreateViewHolder inflates the row and
 * checks its required children itself before wrapping them in an ElementZoomUpcomingBinding. The
 * constructor stores the given list and casts the Activity to ZoomRecordView, so the hosting
 * Activity must implement that interface. There is one view type.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElementZoomUpcomingBinding;
import app.callback.ZoomRecordView;
import app.util.AppUtils;
import com.appx.core.model.ZoomRecordModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class ZoomRecordAdapter2 extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor, read directly by getItemCount and onBindViewHolder.
     */
    public List<ZoomRecordModel> items;
    public Activity activity;
    /**
     * The same object as activity, seen through the ZoomRecordView interface; not called in this
     * class.
     */
    public ZoomRecordView listener;

    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
        public ElementZoomUpcomingBinding binding;

        public ZoomRecordViewHolder(ElementZoomUpcomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ZoomRecordAdapter2(Activity activity, List<ZoomRecordModel> items) {
        this.items = items;
        this.activity = activity;
        // Throws ClassCastException when the adapter is built if the Activity does not implement
        // ZoomRecordView.
        listener = (ZoomRecordView) activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoomRecordViewHolder upcomingHolder = (ZoomRecordViewHolder) holder;
        ZoomRecordModel item = items.get(position);

        upcomingHolder.binding.title.setText(item.getTitle());
        // The live_at string, a space and the raw datetime text from the model, with no date
        // formatting.
        upcomingHolder.binding.upcomingText
                .setText(activity.getResources().getString(R.string.live_at) + " " + item.getDatetime());

        AppUtils.loadImage(activity, upcomingHolder.binding.thumbnail,
                item.getThumbnail());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the Activity rather than the parent's context, and not attached to the
        // parent, as RecyclerView requires.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_zoom_upcoming, parent, false);
        // Each required child is looked up in turn; the last id tried names the missing one.
        int missingId = com.qumfjx.qqfzms.R.id.icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
        if (icon != null) {
            // The row root must be a LinearLayout, or this cast throws before title is checked.
            LinearLayout root = (LinearLayout) view;
            missingId = com.qumfjx.qqfzms.R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
            if (title != null) {
                missingId = R.id.upcoming_text;
                TextView upcomingText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcoming_text);
                if (upcomingText != null) {
                    ElementZoomUpcomingBinding binding = new ElementZoomUpcomingBinding(root, icon, title, upcomingText);
                    return new ZoomRecordViewHolder(binding);
                }
            }
        }
        // missingId is the id of the first lookup that returned null, so the message names one
        // view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        // One row per list element; null elements are not filtered and would fail in
        // onBindViewHolder.
        return items.size();
    }
}
