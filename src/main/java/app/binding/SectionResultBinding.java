/*
 * Keeps one result section's text views and its cutoff row in public final fields, set once by the
 * constructor from views the caller found.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that SectionResultAdapter looks up in the layout it inflates and passes in. */
public final class SectionResultBinding {
    public final TextView correctQuestion;
    public final TextView correctTime;
    public final TextView incorrectTime;
    public final TextView sectionCutoff;
    public final LinearLayout sectionCutoffLayout;
    public final TextView sectionScore;
    public final TextView sectionTotalTime;
    public final TextView title;
    public final TextView unattemptQuestion;
    public final TextView unattemptTime;
    public final TextView wrongQuestion;

    /**
     * Unlike the other bindings here it takes no root view, so nothing in it refers to the
     * layout's top view; arguments map one to one, in the same order, onto the fields of the same
     * name.
     */
    public SectionResultBinding(TextView correctQuestion, TextView correctTime, TextView incorrectTime, TextView sectionCutoff, LinearLayout sectionCutoffLayout, TextView sectionScore, TextView sectionTotalTime, TextView title, TextView unattemptQuestion, TextView unattemptTime, TextView wrongQuestion) {
        this.correctQuestion = correctQuestion;
        this.correctTime = correctTime;
        this.incorrectTime = incorrectTime;
        this.sectionCutoff = sectionCutoff;
        this.sectionCutoffLayout = sectionCutoffLayout;
        this.sectionScore = sectionScore;
        this.sectionTotalTime = sectionTotalTime;
        this.title = title;
        this.unattemptQuestion = unattemptQuestion;
        this.unattemptTime = unattemptTime;
        this.wrongQuestion = wrongQuestion;
    }
}
