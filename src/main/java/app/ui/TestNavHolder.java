package app.ui;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;

import java.util.List;

/**
 * The question navigator of a test: one numbered cell a question; a tapped number opens that
 * question, unless the test makes every question mandatory in order (TestNavClickListener,
 * kind 0).
 */
public final class TestNavHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestActivity activity;
    public final List<TestQuestionModel> items;

    public TestNavHolder(TestActivity activity, List<TestQuestionModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = TeacherFreeCourseAdapter.rowView(parent);
        cell.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(new TestNavClickListener(this, position, 0));
    }
}
