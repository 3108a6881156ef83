package adapters;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.IndexedClickListener2;

import com.appx.core.activity.ExoLiveActivity;

import java.util.List;

/**
 * The choices of a live player's options dialog, one row each, the selected one in bold; a tap
 * hands its position to the player (IndexedClickListener2), which plays it and closes the dialog.
 */
public class OptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List options;
    /** The selected row, -1 for none. */
    public int selected;
    /** Whether the rows show as a multi-line list rather than single lines. */
    public final boolean multiLine;
    public final ExoLiveActivity activity;

    public OptionListAdapter(List options, int selected, boolean multiLine, ExoLiveActivity activity) {
        this.options = options;
        this.selected = selected;
        this.multiLine = multiLine;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        row.setSingleLine(!multiLine);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(String.valueOf(options.get(position)));
        row.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
        row.setOnClickListener(new IndexedClickListener2(activity, position, 0));
    }
}
