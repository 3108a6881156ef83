package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

/**
 * A course row whose tap opens the course's detail through the list that holds it.
 */
public final class CourseHolder extends RecyclerView.ViewHolder {
    public final CourseDetailOpener adapter;

    public CourseHolder(View itemView, CourseDetailOpener adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public interface CourseDetailOpener {
        void openCourseDetail(CourseModel course);
    }
}
