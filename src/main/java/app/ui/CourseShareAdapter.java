/*
 * Lists courses by name and thumbnail in element_test_series rows, with the action button hidden.
 * The share icon gets an IndexedClickListener built from this adapter, the row position and kind
 * 1, and that listener does the sharing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.IndexedClickListener;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Courses with a share icon that sends the course's name and the app link (IndexedClickListener,
 * asking for the storage permission first).
 */
public final class CourseShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Context context;
    public final List<CourseModel> courses;

    public CourseShareAdapter(Activity activity, List<CourseModel> courses) {
        this.activity = activity;
        // The same object as activity, kept as a Context for loading the images.
        this.context = activity;
        this.courses = courses;
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        CourseModel course = this.courses.get(position);
        binding.title.setText(course.getCourseName());
        // Images load with the stored activity context rather than the row's own context.
        AppUtils.loadImage(this.context, binding.logo, course.getCourseThumbnail());
        binding.actionButton.setVisibility(View.GONE);
        // The listener receives the position as it was at bind time, not the course itself.
        binding.share.setOnClickListener(new IndexedClickListener(this, position, 1));
    }
}
