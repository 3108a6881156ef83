package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * A teacher's paid courses, one row each with its price. A bought course opens its test series;
 * any other is selected and its purchase offered (PaidCourseClickListener, ActionClickListener2).
 */
public final class TeacherPaidCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<TeacherPaidCourseModel> courses;
    public final Listener listener;
    public final CourseHolder courseHolder;
    public final Host activity;

    public TeacherPaidCourseAdapter(List<TeacherPaidCourseModel> courses, Listener listener, CourseHolder courseHolder, Host activity) {
        this.courses = courses;
        this.listener = listener;
        this.courseHolder = courseHolder;
        this.activity = activity;
    }

    /** The screen's handlers of a course tap. */
    public interface Listener {
        void onPaidCourseClick(String id, String testSeriesId, String isPaid);

        void onUnpaidCourseClick();

        void onPurchaseRequested(TeacherPaidCourseModel course);
    }

    /** Keeps the course that a purchase is for. */
    public interface CourseHolder {
        void setSelectedCourse(TeacherPaidCourseModel course);
    }

    /** The activity that shows a bought course's test series and the purchase dialog. */
    public interface Host {
        void openTestSeries(String id, String testSeriesId, String isPaid);

        void showPurchaseDialog();
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(TeacherFreeCourseAdapter.rowView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherPaidCourseModel course = courses.get(position);
        ((TextView) holder.itemView).setText(course.getPrice());
        holder.itemView.setOnClickListener(new PaidCourseClickListener(this, course));
    }
}
