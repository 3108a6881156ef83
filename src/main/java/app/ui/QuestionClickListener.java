/*
 * Handles a tap on a question in a TestAttemptAdapter by asking the adapter's listener to show a
 * question along with a list of questions and the captured position. Which question and list are
 * used depends on the fragment's combined-view flag, read at click time. In combined view the
 * listener gets the combined question and secondaryQuestions, and a null combined question makes
 * the tap do nothing. Otherwise it gets the plain question and the questions list.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.NewTestQuestionCombinedModel;

public final class QuestionClickListener implements View.OnClickListener {

    public final TestAttemptAdapter owner;
    public final NewTestQuestionCombinedModel combinedQuestion;
    public final NewTestQuestionCombinedModel question;
    public final int position;


    public QuestionClickListener(TestAttemptAdapter testAttemptAdapter, NewTestQuestionCombinedModel newTestQuestionCombinedModel, NewTestQuestionCombinedModel newTestQuestionCombinedModel2, int i) {
        this.owner = testAttemptAdapter;
        this.combinedQuestion = newTestQuestionCombinedModel;
        this.question = newTestQuestionCombinedModel2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TestAttemptAdapter owner = this.owner;
        NewTestQuestionCombinedModel combinedQuestion = this.combinedQuestion;
        NewTestQuestionCombinedModel question = this.question;
        int position = this.position;
        // Read at click time, so a mode switch after binding still picks the matching branch.
        if (owner.fragment.isCombinedView()) {
            if (combinedQuestion != null) {
                owner.listener.showQuestion(combinedQuestion.getQuestionModel(), owner.extractQuestions(owner.secondaryQuestions), position);
            }
        } else {
            owner.listener.showQuestion(question.getQuestionModel(), owner.extractQuestions(owner.questions), position);
        }
    }
}
