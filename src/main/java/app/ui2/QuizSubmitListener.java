/*
 * Dialog button handler that, whatever button index it receives, asks the quiz fragment's
 * quizViewModel to submit the quiz.
 */
package app.ui2;

import android.content.DialogInterface;

public final class QuizSubmitListener implements DialogInterface.OnClickListener {
    public final ContentLoaderFragment quizFragment;

    public QuizSubmitListener(ContentLoaderFragment quizFragment) {
        this.quizFragment = quizFragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        quizFragment.quizViewModel.submitQuiz();
    }
}
