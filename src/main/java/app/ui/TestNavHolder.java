package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;

import java.util.List;

/**
 * The question navigator of a test: the cells of TestNavAdapter (a numbered cell
 * a question, drawn by its state); a tapped number opens that question, unless the test makes every
 * question mandatory in order (TestNavClickListener, kind 0).
 */
public final class TestNavHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestActivity activity;
    public final List<TestQuestionModel> items;
    public final TestNavAdapter cells;

    public TestNavHolder(TestActivity activity, List<TestQuestionModel> items) {
        this.activity = activity;
        this.items = items;
        this.cells = new TestNavAdapter(items);
    }

    @Override
    public int getItemCount() {
        return cells.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return cells.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        cells.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new TestNavClickListener(this, position, 0));
    }
}
