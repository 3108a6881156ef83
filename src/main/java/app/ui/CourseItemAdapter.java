/*
 * Shows courses as tiles built from the test-series row layout, with name, formatted price and
 * thumbnail. Each tile's tap and action button get click objects that hold the adapter and that
 * tile's course, through which they reach the two listeners stored here. The course list is the
 * caller's and is read directly on every count and bind.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CourseListener;
import app.listeners.MultiActionClickListener5;
import app.listeners.MultiClickListener4;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Course tiles: a tap selects the course for the host (MultiClickListener4 kind 4), the action
 * button opens it (MultiActionClickListener5 kind 3).
 */
public final class CourseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final only as a reference; the caller may still change the list, and must then notify the
     * adapter.
     */
    public final List<CourseModel> courses;
    public final CourseListener courseListener;
    /**
     * Two listeners are kept side by side; the click objects hold the adapter and so can reach
     * either one.
     */
    public final CourseClickListener listener;

    public CourseItemAdapter(List<CourseModel> courses, CourseListener courseListener, CourseClickListener listener) {
        this.courses = courses;
        this.courseListener = courseListener;
        this.listener = listener;
    }

    public interface CourseClickListener {
        void onCourseClicked(CourseModel course);
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((ItemViewHolder) holder).binding;
        CourseModel course = this.courses.get(position);
        binding.title.setText(course.getCourseName());
        // The price and the price without GST go to the shared formatter, with false as its last
        // argument.
        binding.price.setText(AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false));
        // Unlike the comments rows, this layout's logo view is used here, for the course
        // thumbnail.
        AppUtils.loadImage(holder.itemView.getContext(), binding.logo, course.getCourseThumbnail());
        // Tiles offer no share action.
        binding.share.setVisibility(View.GONE);
        binding.rootLayout.setOnClickListener(new MultiClickListener4(this, course, 4));
        binding.actionButton.setOnClickListener(new MultiActionClickListener5(this, course, 3));
    }

    /**
     * Static, as it needs nothing from the adapter; it wraps the shared row binding built once per
     * row.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TestSeriesAdapter.Binding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.binding = new TestSeriesAdapter.Binding(itemView);
        }
    }
}
