package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NewDownloadModel;

import java.util.List;

/**
 * The list of downloaded files (PDFs and course files). A tap opens the file, or the course it
 * belongs to (DownloadItemClickListener); the delete icon asks first and then hands the file to
 * the listener (ActionClickListener4, DeletePdfClickListener).
 */
public final class DownloadHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<NewDownloadModel> downloads;
    public final Listener listener;

    public DownloadHelper(List<NewDownloadModel> downloads, Listener listener) {
        this.downloads = downloads;
        this.listener = listener;
    }

    /** What the screen hosting the list does with its rows. */
    public interface Listener {
        void onItemSelected(String id);

        void deleteDownload(NewDownloadModel model);

        void openDownload(String id);
    }

    /** A download that belongs to a course: it carries the course's id. */
    public boolean isCourseDownload(NewDownloadModel model) {
        return model.getCourseId() != null;
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(new RowBinding(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        NewDownloadModel model = downloads.get(position);
        viewHolder.model = model;
        viewHolder.binding.title.setText(model.getName());
        viewHolder.binding.courseView.setVisibility(isCourseDownload(model) ? View.VISIBLE : View.GONE);
        viewHolder.binding.rootView.setOnClickListener(new DownloadItemClickListener(this, model, viewHolder, viewHolder.itemView.getContext()));
        viewHolder.binding.delete.setOnClickListener(new ActionClickListener4(this, viewHolder.itemView.getContext(), viewHolder, 1));
    }

    /** The row's views, built in code: the file name, a course label and a delete icon. */
    public static final class RowBinding {
        public final LinearLayout rootView;
        public final TextView title;
        public final TextView courseView;
        public final ImageView delete;

        public RowBinding(ViewGroup parent) {
            rootView = new LinearLayout(parent.getContext());
            rootView.setOrientation(LinearLayout.HORIZONTAL);
            rootView.setGravity(Gravity.CENTER_VERTICAL);
            rootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            rootView.setPadding(padding, padding, padding, padding);
            title = new TextView(parent.getContext());
            rootView.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            courseView = new TextView(parent.getContext());
            courseView.setText("Course");
            rootView.addView(courseView);
            delete = new ImageView(parent.getContext());
            delete.setImageResource(android.R.drawable.ic_menu_delete);
            rootView.addView(delete);
        }
    }

    /** A row of the list and the download it shows. */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;
        public NewDownloadModel model;

        public DownloadViewHolder(RowBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /** A download handed to a confirmation dialog (ConfirmDialogListener, DoubtDeleteListener). */
    public static final class DownloadEntry {
        public final NewDownloadModel model;

        public DownloadEntry(NewDownloadModel model) {
            this.model = model;
        }
    }

    /** A row by its download, for the select branch of ActionClickListener5. */
    public static final class ItemViewHolder {
        public final NewDownloadModel model;

        public ItemViewHolder(NewDownloadModel model) {
            this.model = model;
        }
    }

    /** A download id posted to the listener later (BackgroundTask, kind 0). */
    public static final class Item {
        public final String data;

        public Item(String data) {
            this.data = data;
        }
    }
}
