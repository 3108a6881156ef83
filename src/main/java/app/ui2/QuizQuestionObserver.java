/*
 * Stores each emitted QuizQuestionsModel on the owning ContentLoaderFragment, hides its loading
 * view and then asks it to show the questions, so the stored model is current when showQuestions
 * runs.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.appx.core.model.QuizQuestionsModel;

public final class QuizQuestionObserver implements Observer {
    public final ContentLoaderFragment owner;

    public QuizQuestionObserver(ContentLoaderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        ContentLoaderFragment owner = this.owner;
        QuizQuestionsModel quizQuestion = owner.quizQuestionsModel = (QuizQuestionsModel) o;
        owner.binding.loadingView.setVisibility(View.GONE);
        owner.showQuestions(quizQuestion);
    }
}
