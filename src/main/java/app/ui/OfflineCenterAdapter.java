package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.model.OfflineCenterCourseModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener6;

/**
 * The courses of an offline centre, one row each; a tap opens the course when it is free or
 * bought, offers its book when it comes with one, and starts its purchase otherwise.
 */
public class OfflineCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OfflineCenterCoursesActivity activity;
    public final List<OfflineCenterCourseModel> courses;
    /** The ids of the courses that the user has bought. */
    public final List<String> purchasedCourseIds = new ArrayList<>();
    public final Listener listener;
    public final Listener presenter;

    /** Told of the course that was tapped. */
    public interface Listener {
        default void onCourseSelected(OfflineCenterCourseModel course) {
        }

        default void setSelectedCourse(OfflineCenterCourseModel course) {
        }
    }

    public OfflineCenterAdapter(OfflineCenterCoursesActivity activity, List<OfflineCenterCourseModel> courses, Listener listener) {
        this.activity = activity;
        this.courses = courses;
        this.listener = listener;
        this.presenter = listener;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfflineCenterCourseModel course = courses.get(position);
        ((TextView) holder.itemView).setText(course.getCourseName());
        holder.itemView.setOnClickListener(new ActionClickListener6(this, course, 5));
    }
}
