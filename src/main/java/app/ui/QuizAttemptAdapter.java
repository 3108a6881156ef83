/*
 * Lists quiz questions for one attempt category, using a private copy of the given questions. Each
 * row shows the question either in a MathView, when the text contains a closing math tag, or as
 * HTML in a web view, and labels it with the question id. Row number tint is chosen from the
 * adapter's attempt type when each holder is created, so every row shares one colour. Holders wire
 * the full-solution button and web-view touches to listeners that receive the holder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewActionClickListener3;
import app.util.AppUtils;
import com.appx.core.model.AttemptType;
import com.appx.core.model.QuizQuestionsModel;
import com.qumfjx.qqfzms.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList questions;
    public AttemptType attemptType;
    public int attemptIndex;

    public QuizAttemptAdapter(Context context2, List<QuizQuestionsModel> questions2, AttemptType attemptType2, int attemptIndex2) {
        this.context = context2;
        // Copied, so later changes to the caller's list do not reach this adapter.
        this.questions = new ArrayList(questions2);
        this.attemptType = attemptType2;
        this.attemptIndex = attemptIndex2;
    }

    public final int getItemCount() {
        ArrayList arrayList = this.questions;
        // questions is public and may be set to null, in which case the list shows no rows.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptViewHolder) viewHolder;
        QuizQuestionsModel questionsModel = (QuizQuestionsModel) this.questions.get(i);
        // For example, text holding "<math>…</math>" goes to the MathView. Plain text or HTML is
        // wrapped by toMathHtml and loaded into the web view. Exactly one of the two views stays
        // visible.
        if (questionsModel.getQuestion().contains("</math>")) {
            quizAttemptViewHolder.solutionWebView.setVisibility(View.GONE);
            quizAttemptViewHolder.solutionMath.setVisibility(View.VISIBLE);
            quizAttemptViewHolder.solutionMath.setText(questionsModel.getQuestion());
        } else {
            quizAttemptViewHolder.solutionWebView.setVisibility(View.VISIBLE);
            quizAttemptViewHolder.solutionMath.setVisibility(View.GONE);
            quizAttemptViewHolder.solutionWebView.loadHtml(AppUtils.toMathHtml(questionsModel.getQuestion()));
        }
        quizAttemptViewHolder.questionNumber.setText(questionsModel.getId());
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's stored context rather than the parent's. attachToRoot is
        // false because RecyclerView attaches the row.
        return new QuizAttemptViewHolder(LayoutInflater.from(this.context).inflate(R.layout.quiz_attempt_list_content, viewGroup, false));
    }

    public final class QuizAttemptViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row (ViewActionClickListener3 10 reads its questions). */
        public final QuizAttemptAdapter adapter = QuizAttemptAdapter.this;
        public TextView questionNumber;
        public AdvancedWebView solutionWebView;
        public MathView solutionMath;
        public Button fullSolutionButton;

        public QuizAttemptViewHolder(View view) {
            super(view);
            this.questionNumber = (TextView) view.findViewById(R.id.attempt_question_number);
            this.solutionWebView = (AdvancedWebView) view.findViewById(R.id.question_solution);
            this.solutionMath = (MathView) view.findViewById(R.id.question_solution_maths);
            this.fullSolutionButton = (Button) view.findViewById(R.id.full_solution);
            // Correct, wrong and unattempted set green, red and grey tints. Any other attempt type
            // keeps the layout's own background.
            switch (QuizAttemptAdapter.this.attemptType) {
                case correct:
                    this.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.green_500));
                    break;
                case wrong:
                    this.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.red_500));
                    break;
                case unattempted:
                    this.questionNumber.setBackgroundTintList(ContextCompat.getColorStateList(QuizAttemptAdapter.this.context, R.color.grey_40));
                    break;
                default:
                    break;
            }
            // Both listeners get this holder, through which they reach the adapter and its
            // questions.
            this.fullSolutionButton.setOnClickListener(new ViewActionClickListener3(this, 10));
            this.solutionWebView.setOnTouchListener(new TouchClickListener(this));
        }
    }


}
