/*
 * Carries the views of the full test-solution screen as public final fields, so code can reach
 * each view directly without searching the layout again. The constructor stores exactly what it is
 * given, and getRoot returns the outer RelativeLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.TestTextBinding;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * Holds the views that TestSolutionFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentTestFullSolutionBinding {
    public final RelativeLayout rootView;
    public final TextView next;
    public final TextView previous;
    public final ImageView questionImage;
    /**
     * The question has room for up to three images (questionImage, questionImage2, questionImage3)
     * and the solution for two (solutionImage1, solutionImage2).
     */
    public final ImageView questionImage2;
    public final ImageView questionImage3;
    public final TextView questionNumber;
    /**
     * Question text has two views, an AdvancedWebView and a MathView. The solution has the same
     * pair in solutionText and solutionTextMaths.
     */
    public final AdvancedWebView questionText;
    public final MathView questionTextMaths;
    public final NestedScrollView scrollView;
    public final TextView solutionHeader;
    public final ImageView solutionImage1;
    public final ImageView solutionImage2;
    public final AdvancedWebView solutionText;
    public final MathView solutionTextMaths;
    public final RecyclerView testOptionList;
    public final ImageView testReport;
    /**
     * testTextview is a nested binding, not a view. Its own views are reached through its fields.
     */
    public final TestTextBinding testTextview;
    public final TextView viewVideoSolution;

    /**
     * Each argument is stored unchanged and none is checked, so a null argument leaves that field
     * null.
     */
    public FragmentTestFullSolutionBinding(RelativeLayout rootView, TextView next, TextView previous, ImageView questionImage, ImageView questionImage2, ImageView questionImage3, TextView questionNumber, AdvancedWebView questionText, MathView questionTextMaths, NestedScrollView scrollView, TextView solutionHeader, ImageView solutionImage1, ImageView solutionImage2, AdvancedWebView solutionText, MathView solutionTextMaths, RecyclerView testOptionList, ImageView testReport, TestTextBinding testTextview, TextView viewVideoSolution) {
        this.rootView = rootView;
        this.next = next;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionImage2 = questionImage2;
        this.questionImage3 = questionImage3;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.questionTextMaths = questionTextMaths;
        this.scrollView = scrollView;
        this.solutionHeader = solutionHeader;
        this.solutionImage1 = solutionImage1;
        this.solutionImage2 = solutionImage2;
        this.solutionText = solutionText;
        this.solutionTextMaths = solutionTextMaths;
        this.testOptionList = testOptionList;
        this.testReport = testReport;
        this.testTextview = testTextview;
        this.viewVideoSolution = viewVideoSolution;
    }

    /**
     * Typed as RelativeLayout, so callers get the outer layout without a cast.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
