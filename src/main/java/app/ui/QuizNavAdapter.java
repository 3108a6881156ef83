/*
 * Shows one numbered cell per quiz question, styled by whether the question has a saved answer and
 * whether it is the current one. Each bind scans responses for an entry whose qid equals the
 * question id. For the current question with an answer, the stored option is passed back through
 * quizListener, which is cast to ContentLoaderFragment and so must be one. Clicks on a cell go to
 * a QuizOptionClickListener holding this adapter, the question and its position, and
 * currentQuestion must be non-null because every bind compares its id.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuizNavItemBinding;
import app.callback.QuizNavigator;
import app.logging.AppLogger;
import app.ui2.ContentLoaderFragment;

import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class QuizNavAdapter extends RecyclerView.Adapter {
    public List<QuizQuestionsModel> questions;
    public Activity activity;
    public QuizQuestionsModel currentQuestion;
    public List<QuizQuestionResponseModel> responses;

    public QuizNavigator quizListener;

    public QuizNavAdapter(Activity activity, QuizNavigator quizListener, List<QuizQuestionsModel> questions, List<QuizQuestionResponseModel> responses, QuizQuestionsModel currentQuestion) {
        this.questions = questions;
        this.activity = activity;
        this.quizListener = quizListener;
        this.responses = responses;
        this.currentQuestion = currentQuestion;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizNavViewHolder quizNavViewHolder = (QuizNavViewHolder) holder;
        QuizQuestionsModel question = this.questions.get(position);

        QuizQuestionResponseModel response = null;

        // There is no break, so when several responses share the qid the last one wins; each bind
        // costs one pass over all responses.
        for (QuizQuestionResponseModel r : this.responses) {
            if (question.getId().equals(r.getQid())) {
                response = r;

                AppLogger.log("Attempt : " + r.toString());
            }
        }

        // Labels are one-based: position 0 shows "1".
        quizNavViewHolder.binding.questionNumber.setText(String.valueOf(position + 1));

        // An option of "0" counts as unanswered, the same as having no response.
        if(response != null && !"0".equals(response.getOption())) {
            quizNavViewHolder.binding.questionNumber.setBackgroundResource(currentQuestion.getId().equals(question.getId()) ? R.drawable.attempted_current_drawable : R.drawable.ic_test_attempted);
            quizNavViewHolder.binding.questionNumber.setTextColor(Color.WHITE);

            // Rebinding the current answered question restores its option in the fragment; the
            // option string must parse as an integer.
            if(currentQuestion.getId().equals(question.getId()) ) {
                ((ContentLoaderFragment) quizListener).selectOption(Integer.parseInt(response.getOption()));
            }
        } else {
            quizNavViewHolder.binding.questionNumber.setBackgroundResource(currentQuestion.getId().equals(question.getId()) ? R.drawable.unattempted_current_drawable :R.drawable.ic_test_unattempted);
            // The current unanswered cell gets black text, all other unanswered cells grey.
            quizNavViewHolder.binding.questionNumber.setTextColor(Color.parseColor(currentQuestion.getId().equals(question.getId()) ? "#000000" : "#818080"));
        }

        if(currentQuestion.getId().equals(question.getId())) {
            TextView questionNumber = quizNavViewHolder.binding.questionNumber;
            Typeface typeface = questionNumber.getTypeface();
            // Passing the existing typeface keeps its family and only adds bold.
            questionNumber.setTypeface(typeface, Typeface.BOLD);
        } else {
            // A null typeface resets to the default, clearing bold left over from a recycled cell.
            quizNavViewHolder.binding.questionNumber.setTypeface(null);
        }

        quizNavViewHolder.binding.itemLayout.setOnClickListener(new QuizOptionClickListener(this, question, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_quiz_nav, parent, false);
        // The root must be a RelativeLayout; it is passed as both the binding's root and its item
        // layout, which receives the click listener.
        RelativeLayout layout = (RelativeLayout) view;
        TextView questionNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_number);
        if (questionNumber == null) {
            // The only required child; a layout without it fails here when the holder is created
            // rather than later during a bind.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.question_number)));
        }
        return new QuizNavViewHolder(new QuizNavItemBinding(layout, layout, questionNumber));
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public static final class QuizNavViewHolder extends RecyclerView.ViewHolder {
        public QuizNavItemBinding binding;

        public QuizNavViewHolder(QuizNavItemBinding binding) {
            super((RelativeLayout) binding.rootView);
            this.binding = binding;
        }
    }
}
