/*
 * Shows the user's courses on the shared test-series card: name, expiry date and thumbnail, with
 * share and action hidden. Tapping the card runs CourseClickListener, which passes that course to
 * the host's CourseListener through onCourseSelected.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CourseListener;
import app.util.AppUtils;

import com.appx.core.model.CourseModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The user's courses; a tap opens the course through the host.
 */
public final class MyCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courses;
    public final CourseListener listener;

    public MyCoursesAdapter(List<CourseModel> courses, CourseListener listener) {
        this.courses = courses;
        this.listener = listener;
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
        // The price text view carries the expiry date, shown exactly as the model returns it with
        // no formatting.
        binding.price.setText(course.getExpiryDate());
        AppUtils.loadImage(holder.itemView.getContext(), binding.logo, course.getCourseThumbnail());
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        // A new listener on every bind keeps a recycled card reporting the course now at its
        // position.
        binding.rootLayout.setOnClickListener(new CourseClickListener(this, course));
    }

    /**
     * A tap hands the course to the host.
     */
    public static final class CourseClickListener implements View.OnClickListener {
        public final MyCoursesAdapter adapter;
        public final CourseModel course;

        public CourseClickListener(MyCoursesAdapter adapter, CourseModel course) {
            this.adapter = adapter;
            this.course = course;
        }

        @Override
        public void onClick(View view) {
            // The listener is read from the adapter at tap time, while the course is the one fixed
            // at bind.
            this.adapter.listener.onCourseSelected(this.course);
        }
    }
}
