/*
 * Keeps the views its caller passes for one answered OMR question card: the number, the selected
 * option, the solution as web content and as math, and a type marker.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/** Holds the views that TestOmrAttemptAdapter looks up in the layout it inflates and passes in. */
public final class TestOmrAttemptItemBinding {
    public final CardView root;
    public final TextView number;
    public final TextView optionSelected;
    public final AdvancedWebView questionSolution;
    public final MathView questionSolutionMaths;
    public final View type;

    /**
     * The constructor only stores its arguments. The outer card is exposed as root, and solution
     * and math are kept as two separate view types.
     */
    public TestOmrAttemptItemBinding(CardView rootView, TextView number, TextView optionSelected, AdvancedWebView questionSolution, MathView questionSolutionMaths, View type) {
        this.root = rootView;
        this.number = number;
        this.optionSelected = optionSelected;
        this.questionSolution = questionSolution;
        this.questionSolutionMaths = questionSolutionMaths;
        this.type = type;
    }
}
