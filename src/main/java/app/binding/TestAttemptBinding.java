/*
 * Keeps the views its caller passes for one attempted question card: the number, section, solution
 * shown as web content and as math, a full-solution button and a type marker.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** Holds the views that TestAttemptAdapter looks up in the layout it inflates and passes in. */
public final class TestAttemptBinding {
    /**
     * rootView and card are both the outer CardView; card has no constructor argument of its own.
     */
    public final CardView rootView;
    public final CardView card;
    public final Button fullSolution;
    public final TextView number;
    public final AdvancedWebView questionSolution;
    public final MathView questionSolutionMaths;
    public final TextView section;
    public final CardView sectionCard;
    /**
     * type is kept as plain View, so callers can use only View methods on it without a cast.
     */
    public final View type;

    /**
     * The solution is held twice, once as an AdvancedWebView and once as a MathView, so callers
     * can choose which one to show for a question.
     */
    public TestAttemptBinding(CardView rootView, Button fullSolution, TextView number, AdvancedWebView questionSolution, MathView questionSolutionMaths, TextView section, CardView sectionCard, View type) {
        this.rootView = rootView;
        this.card = rootView;
        this.fullSolution = fullSolution;
        this.number = number;
        this.questionSolution = questionSolution;
        this.questionSolutionMaths = questionSolutionMaths;
        this.section = section;
        this.sectionCard = sectionCard;
        this.type = type;
    }
}
