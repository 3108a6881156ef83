/*
 * Lists courses to pick from, each in an element_test_series row that shows only the name and
 * thumbnail. A tap on the row goes through ItemClickListener3, built from this adapter, the course
 * and kind 4, and the chosen course reaches the host's single onCourseClick method.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener3;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Courses to choose from; a tap hands the chosen course to the listener (ItemClickListener3
 * kind 4).
 */
public final class CourseSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courses;
    public final CourseSelectListener listener;

    public CourseSelectAdapter(List<CourseModel> courses, CourseSelectListener listener) {
        this.courses = courses;
        this.listener = listener;
    }

    public interface CourseSelectListener {
        void onCourseClick(CourseModel course);
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder type is shared with the other course lists, so onBindViewHolder can cast it
        // to reach the binding.
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        CourseModel course = this.courses.get(position);
        binding.title.setText(course.getCourseName());
        AppUtils.loadImage(holder.itemView.getContext(), binding.logo, course.getCourseThumbnail());
        // The shared layout has share and action controls that a selection list has no use for, so
        // both are hidden on every bind.
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        binding.rootLayout.setOnClickListener(new ItemClickListener3(this, course, 4));
    }
}
