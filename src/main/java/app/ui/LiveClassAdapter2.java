/*
 * Shows each free class's title with a watch button, using the live classes row layout. The watch
 * button gets ActionClickListener10 with this adapter, the class and kind 6, and the whole row
 * gets MenuClickListener with the holder and kind 9. The activity and the YoutubeClassView
 * fragment are kept as public fields, so listeners holding the adapter can reach them. Each holder
 * looks up its title and button once when created, and binding only reuses them.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.YoutubeClassView;
import app.listeners.ActionClickListener10;
import app.listeners.MenuClickListener;

import com.appx.core.model.FreeClassModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Live and upcoming free classes. Watch plays the class: a Vimeo event in the web view, another
 * Vimeo video through the screen's link lookup, anything else in the YouTube player
 * (ActionClickListener10 kind 6). A tap on the row acts as watch.
 */
public final class LiveClassAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<FreeClassModel> classes;
    public final YoutubeClassView fragment;

    public LiveClassAdapter2(Activity activity, List<FreeClassModel> classes, YoutubeClassView fragment) {
        this.activity = activity;
        this.classes = classes;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.classes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_classes_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder classHolder = (ViewHolder) holder;
        FreeClassModel model = this.classes.get(position);
        classHolder.binding.title.setText(model.getTitle());
        // Rebuilt on every bind so a recycled row acts on the class now at this position.
        classHolder.binding.actionButton.setOnClickListener(new ActionClickListener10(this, model, 6));
        // The row listener is given the holder, not the class.
        classHolder.itemView.setOnClickListener(new MenuClickListener(classHolder, 9));
    }

    /**
     * The views of one row.
     */
    public static final class Binding {
        public final TextView title;
        public final Button actionButton;

        public Binding(View itemView) {
            // findViewById returns null when an id is missing from the inflated layout, so both
            // ids must exist in item_live_classes_row or setText and setOnClickListener fail at
            // bind.
            this.title = itemView.findViewById(R.id.video_layout_title);
            this.actionButton = itemView.findViewById(R.id.video_layout_button_watch);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = new Binding(itemView);
        }
    }
}
