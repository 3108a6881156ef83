/*
 * Shows each folder as a card of the shared test-series layout, with its name and thumbnail, and
 * hides the share and action controls so the card itself is the only thing that reacts. The card's
 * click goes through MultiActionClickListener with this adapter, the bound folder and kind 1,
 * while the listener field holds the host's FolderListener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The folders of a folder course; a tap opens the folder (MultiActionClickListener kind 1).
 */
public final class FolderCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> folders;
    public final FolderListener listener;

    public FolderCoursesAdapter(List<CourseModel> folders, FolderListener listener) {
        this.folders = folders;
        this.listener = listener;
    }

    public interface FolderListener {
        void onFolderClick(CourseModel folder);
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder type comes from CourseItemAdapter, and onBindViewHolder casts back to that
        // same type, so changing one without the other throws ClassCastException at bind.
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        CourseModel folder = this.folders.get(position);
        binding.title.setText(folder.getCourseName());
        AppUtils.loadImage(holder.itemView.getContext(), binding.logo, folder.getCourseThumbnail());
        // Share and action are hidden on every bind, so no recycled card ever shows them.
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        // A fresh listener is made on each bind so that a recycled card opens the folder now at
        // this position, not the one it showed before.
        binding.rootLayout.setOnClickListener(new MultiActionClickListener(this, folder, 1));
    }
}
