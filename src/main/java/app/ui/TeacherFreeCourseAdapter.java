package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * A teacher's courses on the free page, one row each with its price. A bought course opens; any
 * other is selected and its purchase options shown (TeacherCourseClickListener2).
 */
public final class TeacherFreeCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<TeacherPaidCourseModel> courses;
    public final Listener listener;
    public final CourseHelper courseHelper;

    public TeacherFreeCourseAdapter(List<TeacherPaidCourseModel> courses, Listener listener, CourseHelper courseHelper) {
        this.courses = courses;
        this.listener = listener;
        this.courseHelper = courseHelper;
    }

    /** The screen's handlers of a course tap. */
    public interface Listener {
        void openPaidCourse(String id, String testSeriesId);

        void showPurchaseOptions();
    }

    /** Keeps the course that a purchase is for. */
    public interface CourseHelper {
        void setSelectedCourse(TeacherPaidCourseModel course);
    }

    /** A plain padded text row, shared with TeacherPaidCourseAdapter. */
    public static TextView rowView(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(rowView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherPaidCourseModel course = courses.get(position);
        ((TextView) holder.itemView).setText(course.getPrice());
        holder.itemView.setOnClickListener(new TeacherCourseClickListener2(this, course));
    }
}
