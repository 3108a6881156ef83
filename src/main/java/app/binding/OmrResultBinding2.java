/*
 * Plain holder for the views of a result screen. OmrResultFragment2 finds each view itself and
 * passes them all to the constructor, which copies them into public final fields. Nothing here
 * inflates, searches or checks views, so whatever the caller passes, null included, is what the
 * fields hold for the holder's whole life.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Holds the views that OmrResultFragment2 looks up in the layout it inflates and passes in. */
public final class OmrResultBinding2 {
    public final TextView accuracy;
    public final ProgressBar accuracyPercentage;
    public final TextView correctAnswers;
    public final TextView incorrectAnswers;
    public final TextView outOf;
    public final TextView percentile;
    public final LinearLayout percentileLayout;
    public final Button questionPdf;
    public final TextView rankNumber;
    public final LinearLayout rankParent;
    public final TextView score;
    public final LinearLayout showQuestionSolutionPdf;
    public final Button solutionPdf;
    public final TextView timeTaken;
    public final Button topScorer;
    public final TextView totalQuestions;
    public final TextView unattemptedAnswers;

    /**
     * The root LinearLayout is accepted but kept in no field, so code holding only this object
     * cannot reach the root and the caller has to keep its own reference. Parameters follow field
     * order, and many share a type (TextView, LinearLayout, Button), so swapped arguments still
     * compile and silently attach the wrong view to a field.
     */
    public OmrResultBinding2(LinearLayout rootView, TextView accuracy, ProgressBar accuracyPercentage, TextView correctAnswers, TextView incorrectAnswers, TextView outOf, TextView percentile, LinearLayout percentileLayout, Button questionPdf, TextView rankNumber, LinearLayout rankParent, TextView score, LinearLayout showQuestionSolutionPdf, Button solutionPdf, TextView timeTaken, Button topScorer, TextView totalQuestions, TextView unattemptedAnswers) {
        this.accuracy = accuracy;
        this.accuracyPercentage = accuracyPercentage;
        this.correctAnswers = correctAnswers;
        this.incorrectAnswers = incorrectAnswers;
        this.outOf = outOf;
        this.percentile = percentile;
        this.percentileLayout = percentileLayout;
        this.questionPdf = questionPdf;
        this.rankNumber = rankNumber;
        this.rankParent = rankParent;
        this.score = score;
        this.showQuestionSolutionPdf = showQuestionSolutionPdf;
        this.solutionPdf = solutionPdf;
        this.timeTaken = timeTaken;
        this.topScorer = topScorer;
        this.totalQuestions = totalQuestions;
        this.unattemptedAnswers = unattemptedAnswers;
    }
}
