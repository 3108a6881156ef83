package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.CourseModel;

/**
 * A course row of the categorized course screen: its buttons open, buy or price the course
 * through the screen, or hand it to the row's listener.
 */
public final class CourseViewHolder extends RecyclerView.ViewHolder {
    public final CategorizedCourseActivity activity;
    public final CourseRowListener listener;

    public CourseViewHolder(View itemView, CategorizedCourseActivity activity, CourseRowListener listener) {
        super(itemView);
        this.activity = activity;
        this.listener = listener;
    }

    public interface CourseRowListener {
        void openPurchase(CourseModel course);

        void openCourse(CourseModel course);
    }
}
