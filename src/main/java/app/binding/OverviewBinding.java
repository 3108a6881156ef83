/*
 * Plain holder for a quiz overview screen's views. QuizOverviewFragment looks them up and passes
 * them to the constructor, which stores them in public final fields with no inflation, search or
 * null check.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Holds the views that QuizOverviewFragment looks up in the layout it inflates and passes in. */
public final class OverviewBinding {
    public final TextView accuracy;
    public final LinearLayout accuracyLayout;
    public final RelativeLayout attemptAnotherQuiz;
    public final RelativeLayout backToHome;
    public final RelativeLayout mainLayout;
    public final ImageView overviewImage;
    public final TextView rank;
    public final TextView review;
    public final TextView score;
    public final LinearLayout shareLayout;
    public final LinearLayout testSeriesButton;
    public final LinearLayout topScorer;
    public final LinearLayout viewSolutions;
    public final TextView yourRank;

    /**
     * Two arguments are dropped: the FrameLayout root and homeIcon are accepted but stored
     * nowhere, so neither can be read from this object later. The remaining arguments map one to
     * one onto fields, and most are TextView, LinearLayout or RelativeLayout, so a misordered call
     * still compiles but binds the wrong view.
     */
    public OverviewBinding(FrameLayout rootView, TextView accuracy, LinearLayout accuracyLayout, RelativeLayout attemptAnotherQuiz, RelativeLayout backToHome, ImageView homeIcon, RelativeLayout mainLayout, ImageView overviewImage, TextView rank, TextView review, TextView score, LinearLayout shareLayout, LinearLayout testSeriesButton, LinearLayout topScorer, LinearLayout viewSolutions, TextView yourRank) {
        this.accuracy = accuracy;
        this.accuracyLayout = accuracyLayout;
        this.attemptAnotherQuiz = attemptAnotherQuiz;
        this.backToHome = backToHome;
        this.mainLayout = mainLayout;
        this.overviewImage = overviewImage;
        this.rank = rank;
        this.review = review;
        this.score = score;
        this.shareLayout = shareLayout;
        this.testSeriesButton = testSeriesButton;
        this.topScorer = topScorer;
        this.viewSolutions = viewSolutions;
        this.yourRank = yourRank;
    }
}
