/*
 * Lists matched questions as cards labelled by their place in the list, with logo, share and
 * action hidden so the card body is the only click target. Each card's click goes to
 * ActionClickListener12 with this adapter, the question at that position and kind 4.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener12;

import com.appx.core.model.MatchedQuestion;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Questions matching a search; a tap hands the question to the listener (ActionClickListener12
 * kind 4).
 */
public final class MatchedQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MatchedQuestion> questions;
    public final QuestionListener listener;

    public MatchedQuestionAdapter(List<MatchedQuestion> questions, QuestionListener listener) {
        this.questions = questions;
        this.listener = listener;
    }

    public interface QuestionListener {
        void onQuestionClick(MatchedQuestion question);
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        // The label comes only from the position: position 0 shows "Question 1" and position 4
        // shows "Question 5"; nothing of the question itself is displayed.
        binding.title.setText(String.format("Question %d", position + 1));
        binding.logo.setVisibility(View.GONE);
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        // Made on each bind so a recycled card hands over the question now at this position.
        binding.rootLayout.setOnClickListener(new ActionClickListener12(this, this.questions.get(position), 4));
    }
}
