/*
 * Holds the root and four child views of one poll option row, as they were looked up and passed
 * in. It does no lookup itself, so any view passed as null stays null.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Holds the views that LivePollOptionAdapter looks up in the layout it inflates and passes in. */
public final class PollOptionItemBinding {
    public final RelativeLayout rootView;
    public final TextView optionText;
    public final TextView percentage;
    public final ProgressBar progressBar;
    public final ImageView selected;

    public PollOptionItemBinding(RelativeLayout rootView, TextView optionText, TextView percentage, ProgressBar progressBar, ImageView selected) {
        this.rootView = rootView;
        this.optionText = optionText;
        this.percentage = percentage;
        this.progressBar = progressBar;
        this.selected = selected;
    }
}
