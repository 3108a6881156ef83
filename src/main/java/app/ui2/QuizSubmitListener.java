package app.ui2;

import android.content.DialogInterface;

/**
 * Dialog button handler that submits the quiz whichever button was pressed.
 */
public final class QuizSubmitListener implements DialogInterface.OnClickListener {
    public final QuizQuestionFragment quizFragment;

    public QuizSubmitListener(QuizQuestionFragment quizFragment) {
        this.quizFragment = quizFragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        quizFragment.quizViewModel.submitQuiz();
    }
}
