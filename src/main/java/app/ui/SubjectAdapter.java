/*
 * Binds each MyCourseStudyModel to a grid cell that shows its title. The tap goes to a
 * ClickActionListener built from this adapter, the model and kind 6. The count, order and content
 * of the cells follow the subjects list, which is read again on every bind.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MyCourseStudyModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The subjects of a purchased course. A tap loads the topics of that subject into the host
 * (ClickActionListener kind 6).
 */
public final class SubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly, so replacing or changing it shows
     * only after the adapter is notified.
     */
    public List<MyCourseStudyModel> subjects;
    public SubjectAdapterListener listener;

    public SubjectAdapter(Context context, List<MyCourseStudyModel> subjects, SubjectAdapterListener listener) {
        this.context = context;
        this.subjects = subjects;
        this.listener = listener;
    }

    /**
     * Declares no methods; the adapter only stores the listener.
     */
    public interface SubjectAdapterListener {
    }

    @Override
    public int getItemCount() {
        return this.subjects.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder subjectHolder = (SubjectViewHolder) holder;
        MyCourseStudyModel model = this.subjects.get(position);
        subjectHolder.name.setText(model.getTitle());
        // A new listener is set on every bind, so a recycled cell acts on the subject it now shows
        // and not on an earlier one.
        subjectHolder.itemView.setOnClickListener(new ClickActionListener(this, model, 6));
    }

    public static final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            // TopicAdapter inflates the same layout and reuses this holder, so this view must stay
            // in that layout.
            name = itemView.findViewById(R.id.textView2);
        }
    }
}
