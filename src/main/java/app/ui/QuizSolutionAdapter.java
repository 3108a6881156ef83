/*
 * Binds each quiz question into the element_test_series layout: the title view holds the question,
 * the price view holds its solution text, and the action button becomes a Solution button. The
 * logo and share icon are hidden, so a row shows text plus, at most, that button.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener12;
import app.util.AppUtils;

import com.appx.core.model.QuizQuestionsModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The questions of an attempted quiz with their answers; the action button plays a question's
 * solution video (ActionClickListener12 kind 6), shown only where there is one.
 */
public final class QuizSolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<QuizQuestionsModel> questions;

    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SolutionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates a SolutionViewHolder.
        TestSeriesAdapter.Binding binding = ((SolutionViewHolder) holder).binding;
        QuizQuestionsModel question = this.questions.get(position);
        binding.title.setText(question.getQuestion());
        binding.price.setText(question.getSolutionText());
        binding.logo.setVisibility(View.GONE);
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setText("Solution");
        // Visibility is set both ways on each bind, so a recycled row that had a video does not
        // keep its button; the button is hidden whenever AppUtils.isEmpty reports the video link
        // empty.
        binding.actionButton.setVisibility(AppUtils.isEmpty(question.getSolutionVideo()) ? View.GONE : View.VISIBLE);
        // The listener is attached even when the button is hidden; a hidden view takes no taps, so
        // the listener only acts on rows that have a video.
        binding.actionButton.setOnClickListener(new ActionClickListener12(this, question, 6));
    }

    public static final class SolutionViewHolder extends RecyclerView.ViewHolder {
        public final TestSeriesAdapter.Binding binding;

        public SolutionViewHolder(View itemView) {
            super(itemView);
            this.binding = new TestSeriesAdapter.Binding(itemView);
        }
    }
}
