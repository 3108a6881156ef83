/*
 * Handles a click on a quiz test series item by either starting a purchase through the adapter's
 * fragment or opening the quiz.
 */
package app.ui;

import android.view.View;

import app.ui2.QuizTestSeriesFragment;

import com.appx.core.model.QuizTestSeriesDataModel;

public final class QuizItemClickListener implements View.OnClickListener {

    public final QuizAdapter adapter;

    public final boolean showPurchase;

    public final QuizTestSeriesDataModel model;

    public QuizItemClickListener(QuizAdapter quizAdapter, boolean z, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.adapter = quizAdapter;
        this.showPurchase = z;
        this.model = quizTestSeriesDataModel;
    }

    @Override
    public final void onClick(View view) {
        QuizAdapter quizAdapter = this.adapter;
        boolean z = this.showPurchase;
        QuizTestSeriesDataModel quizTestSeriesDataModel = this.model;
        // A purchase starts only when the adapter allows purchases and this listener was built
        // with showPurchase true; the adapter's fragment must then be a QuizTestSeriesFragment, or
        // the cast throws.
        if (quizAdapter.purchaseEnabled && z) {
            ((QuizTestSeriesFragment) quizAdapter.fragment).startPurchase(quizTestSeriesDataModel);
        } else {
            quizAdapter.openQuiz(quizTestSeriesDataModel);
        }
    }
}
