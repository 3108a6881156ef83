/*
 * Shows free classes as rows that are all built from one row layout. Each bind sets the title and
 * chooses the live tag from the adapter's type. It then hides the watch button or the row tap
 * according to the class's links. The adapter and the row's model go into the click objects, which
 * act on the class. The list is the caller's own, assigned rather than copied, so the row count
 * follows whatever that list holds.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemActionClickListener;
import app.listeners.ItemClickListener2;
import app.util.AppUtils;

import com.appx.core.model.FreeClassModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Free classes, one row each: the watch button plays the class's video and a tap on the row opens
 * its PDF, where it has one. Type 1 lists classes that are live now (with the live tag), type 2
 * upcoming ones.
 */
public final class ClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity context;
    public int type;
    /**
     * Read on every count and bind, so the caller must not change it without notifying the
     * adapter.
     */
    public List<FreeClassModel> classes;

    public ClassListAdapter(Activity context, int type, List<FreeClassModel> classes) {
        this.context = context;
        this.type = type;
        this.classes = classes;
    }

    @Override
    public int getItemCount() {
        return this.classes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_classes_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassViewHolder classHolder = (ClassViewHolder) holder;
        FreeClassModel model = this.classes.get(position);
        classHolder.title.setText(model.getTitle());
        // Only type 1 shows the tag; any other value, 2 included, hides it.
        classHolder.liveTag.setVisibility(this.type == 1 ? View.VISIBLE : View.GONE);
        // A class with no file link hides the button, but its listener is still set below, as
        // hidden views take no taps.
        classHolder.watch.setVisibility(AppUtils.isEmpty(model.getFile_link()) ? View.GONE : View.VISIBLE);
        classHolder.watch.setOnClickListener(new ItemClickListener2(this, model, 7));
        // A null listener for a class without a PDF clears the listener a recycled row may still
        // hold from an earlier class.
        classHolder.itemView.setOnClickListener(AppUtils.isEmpty(model.getPdf_link()) ? null : new ItemActionClickListener(this, model, 5));
    }

    /**
     * Finds its three views once, when the row is created, so binds need no tree lookups.
     */
    public final class ClassViewHolder extends RecyclerView.ViewHolder {
        public final View liveTag;
        public final Button watch;
        public final TextView title;

        public ClassViewHolder(View itemView) {
            super(itemView);
            liveTag = itemView.findViewById(R.id.livetag);
            watch = itemView.findViewById(R.id.video_layout_button_watch);
            title = itemView.findViewById(R.id.video_layout_title);
        }
    }
}
