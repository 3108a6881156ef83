/*
 * Shows ZoomRecordModel entries in rows inflated from element_zoom_record, building an
 * ElementZoomRecordBinding by hand once every required child is found. Binding fills in the title,
 * the date-time text and the thumbnail, and wires the inner layout's tap to the listener. The
 * activity passed in also serves as the listener: the constructor casts it to ZoomRecordView, so
 * an activity that does not implement it makes construction fail.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ElementZoomRecordBinding;
import app.callback.ZoomRecordView;
import app.util.AppUtils;

import com.appx.core.model.ZoomRecordModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class ZoomRecordAdapter extends RecyclerView.Adapter<ZoomRecordAdapter.ZoomRecordViewHolder> {
    public List<ZoomRecordModel> items;

    public Activity context;
    public ZoomRecordView listener;

    public ZoomRecordAdapter(Activity context, List<ZoomRecordModel> items){
        this.items = items;
        this.context = context;
        // Throws ClassCastException if the activity does not implement ZoomRecordView.
        listener = (ZoomRecordView) context;
    }

    @NonNull
    @Override
    public ZoomRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_zoom_record, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        int missingId = R.id.data_layout;
        // data_layout and watch are only checked for presence; the binding keeps just the icon,
        // layout, time and title views.
        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.data_layout) != null) {
            missingId = com.qumfjx.qqfzms.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.icon);
            if (icon != null) {
                missingId = R.id.layout;
                LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    missingId = com.qumfjx.qqfzms.R.id.time;
                    TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.time);
                    if (time != null) {
                        missingId = com.qumfjx.qqfzms.R.id.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                        if (title != null) {
                            missingId = R.id.watch;
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.watch) != null) {
                                // The layout's root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout root = (LinearLayout) view;
                                ElementZoomRecordBinding binding = new ElementZoomRecordBinding(root, icon, layout, time, title);
                                return new ZoomRecordViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the last lookup tried. For example, if icon and layout are
        // found but time is not, the message ends with the time view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull ZoomRecordViewHolder holder, int position) {
        // Captured by the click lambda below, so a tap opens the item bound at that moment.
        ZoomRecordModel item = items.get(position);

        holder.binding.title.setText(item.getTitle());
        holder.binding.time.setText(item.getDatetime());
        AppUtils.loadImage(context,holder.binding.icon,item.getThumbnail());

        // Set again on every bind, replacing the handler left by the row this holder showed before
        // being recycled.
        holder.binding.layout.setOnClickListener(v -> listener.openZoomRecord(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so it holds no adapter reference; it only keeps the binding for onBindViewHolder.
     */
    public static final class ZoomRecordViewHolder extends RecyclerView.ViewHolder{
        public ElementZoomRecordBinding binding;

        public ZoomRecordViewHolder(@NonNull ElementZoomRecordBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
