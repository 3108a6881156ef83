/*
 * Forwards a quiz-navigation click to the adapter's quiz listener with the question model and
 * position; the listener must be a ContentLoaderFragment, or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;

import app.ui2.ContentLoaderFragment;

import com.appx.core.model.QuizQuestionsModel;

public final class QuizOptionClickListener implements View.OnClickListener {
    public final QuizNavAdapter adapter;
    public final QuizQuestionsModel model;
    public final int position;

    public QuizOptionClickListener(QuizNavAdapter adapter, QuizQuestionsModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((ContentLoaderFragment) adapter.quizListener).onQuestionSelected(model, position);
    }
}
