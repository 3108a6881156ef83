/*
 * Keeps every added DownloadTask in allItems, and only those whose file name holds the current
 * query in shownItems. Positions and the item count come from shownItems. addItem and filter both
 * rebuild shownItems and refresh the whole list. The selection lives in the Set the caller passes
 * in, so it is shared with the host and survives filtering.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.DownloadTask;

import com.appx.core.activity.PdfViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The downloaded PDFs, by file name. A tap opens the file in the PDF viewer; a long press selects or
 * unselects it. filter keeps the files whose name holds the query.
 */
public final class DownloadedPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Set<DownloadTask> selectedItems;
    public final List<DownloadTask> allItems = new ArrayList<>();
    public final List<DownloadTask> shownItems = new ArrayList<>();
    /**
     * An empty query matches every name, because contains("") is always true.
     */
    public String query = "";

    public DownloadedPdfAdapter(Context context, Set<DownloadTask> selectedItems) {
        this.context = context;
        this.selectedItems = selectedItems;
    }

    public void addItem(DownloadTask item) {
        allItems.add(item);
        // The stored query is applied again, so a new file shows only if it matches the current
        // search.
        filter(query);
    }

    public void filter(String query) {
        // A null query counts as empty; otherwise it is trimmed and lower-cased, so " Notes "
        // becomes "notes" and matches "Unit1_NOTES.pdf".
        this.query = query == null ? "" : query.trim().toLowerCase();
        shownItems.clear();
        for (DownloadTask item : allItems) {
            if (name(item).toLowerCase().contains(this.query)) {
                shownItems.add(item);
            }
        }
        notifyDataSetChanged();
    }

    private static String name(DownloadTask item) {
        // Only the last path segment is used, so "/downloads/a/b.pdf" gives "b.pdf".
        return new File(item.getFile()).getName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadTask item = shownItems.get(position);
        TextView title = (TextView) holder.itemView;
        title.setText(name(item));
        // Set on every bind, because a recycled row would otherwise keep the previous item's
        // highlight.
        holder.itemView.setBackgroundColor(selectedItems.contains(item) ? Color.parseColor("#D6E4FF") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PdfViewerActivity.class);
            intent.putExtra("title", name(item));
            intent.putExtra("url", Uri.fromFile(new File(item.getFile())).toString());
            context.startActivity(intent);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Set.remove returns false when the item was absent, so this one call decides the
            // toggle: remove if it was selected, otherwise add.
            if (!selectedItems.remove(item)) {
                selectedItems.add(item);
            }
            // Reads the position at click time, since the bound position may have shifted after
            // filtering.
            notifyItemChanged(holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }
}
