/*
 * Keeps every view its caller passes for one subjective test row, one field per argument, with no
 * lookup or checking of its own.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds the views that TestSeriesSubjectiveAdapter looks up in the layout it inflates and passes
 * in.
 */
public final class SubjectiveTestItemBinding {
    /**
     * The fields are public final and set only in the constructor, so a row's views are fixed for
     * the life of the holder.
     */
    public final RelativeLayout rootView;
    public final LinearLayout attempt;
    public final ImageView image;
    public final ImageView lock;
    public final CardView mainCard;
    public final TextView marks;
    public final TextView minutes;
    public final TextView name;
    public final TextView questions;
    public final TextView subtitle;
    public final TextView testStatus;
    public final LinearLayout upcomingLayout;
    public final TextView upcomingText;

    /**
     * Thirteen arguments, many of the same type (seven TextViews, two ImageViews, two
     * LinearLayouts), are stored in the same order as declared. A caller that swaps same-typed
     * arguments, such as marks and minutes, compiles but fills the wrong views.
     */
    public SubjectiveTestItemBinding(RelativeLayout rootView, LinearLayout attempt, ImageView image, ImageView lock, CardView mainCard, TextView marks, TextView minutes, TextView name, TextView questions, TextView subtitle, TextView testStatus, LinearLayout upcomingLayout, TextView upcomingText) {
        this.rootView = rootView;
        this.attempt = attempt;
        this.image = image;
        this.lock = lock;
        this.mainCard = mainCard;
        this.marks = marks;
        this.minutes = minutes;
        this.name = name;
        this.questions = questions;
        this.subtitle = subtitle;
        this.testStatus = testStatus;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
    }
}
