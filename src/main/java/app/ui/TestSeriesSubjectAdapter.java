/*
 * Shows the subjects as padded text rows built by TeacherFreeCourseAdapter.rowView. Each row is
 * labelled by its one-based position rather than by any subject field. A tapped subject goes to
 * DoubtDeleteListener with this adapter and kind 7.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSeriesSubjectDataModel;

import java.util.List;

/**
 * The subjects of a test series, one numbered row each; a tapped subject goes to the listener
 * (DoubtDeleteListener, kind 7).
 */
public final class TestSeriesSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<TestSeriesSubjectDataModel> subjects;
    /**
     * Kept for the click listener, which receives this adapter; onBindViewHolder never calls it
     * directly.
     */
    public final SubjectListener listener;

    public TestSeriesSubjectAdapter(List<TestSeriesSubjectDataModel> subjects, SubjectListener listener) {
        this.subjects = subjects;
        this.listener = listener;
    }

    /** Told which subject was picked. */
    public interface SubjectListener {
        void onSubjectSelected(TestSeriesSubjectDataModel subject);
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(TeacherFreeCourseAdapter.rowView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
        // The listener is rebuilt on each bind. For example, the third row shows 3 and sends
        // subjects.get(2), even after it is recycled.
        holder.itemView.setOnClickListener(new DoubtDeleteListener(this, subjects.get(position), 7));
    }
}
