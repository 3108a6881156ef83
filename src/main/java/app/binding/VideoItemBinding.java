/*
 * Keeps references to one course-content row's views, as handed in by the adapter that inflates
 * the row, so binding code can set text, icons and visibility on them directly. It does no lookup
 * or null checks, and each final field holds exactly the view passed for it.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Holds the views that CourseContentAdapter looks up in the layout it inflates and passes in. */
public final class VideoItemBinding {
    public final RelativeLayout root;
    public final TextView attemptQuiz;
    public final TextView attemptTest;
    public final TextView duration;
    public final LinearLayout durationLayout;
    public final ImageView icon;
    public final ImageView lockIcon;
    public final LinearLayout playLayout;
    public final TextView studyMaterial1;
    public final TextView studyMaterial2;
    public final TextView time;
    public final LinearLayout timeLayout;
    public final TextView title;
    public final TextView upcomingDate;
    public final LinearLayout upcomingLayout;
    public final ImageView videoPlayed;
    public final TextView viewText;
    /** The watch button, which a tap on the row clicks (ButtonClickAction). */
    public final LinearLayout actionView;

    /**
     * The seventeen parameters fill seventeen of the eighteen fields in field order; the last
     * field is not a parameter but is derived from one of them.
     */
    public VideoItemBinding(RelativeLayout rootView, TextView attemptQuiz, TextView attemptTest, TextView duration, LinearLayout durationLayout, ImageView icon, ImageView lockIcon, LinearLayout playLayout, TextView studyMaterial1, TextView studyMaterial2, TextView time, LinearLayout timeLayout, TextView title, TextView upcomingDate, LinearLayout upcomingLayout, ImageView videoPlayed, TextView viewText) {
        this.root = rootView;
        this.attemptQuiz = attemptQuiz;
        this.attemptTest = attemptTest;
        this.duration = duration;
        this.durationLayout = durationLayout;
        this.icon = icon;
        this.lockIcon = lockIcon;
        this.playLayout = playLayout;
        this.studyMaterial1 = studyMaterial1;
        this.studyMaterial2 = studyMaterial2;
        this.time = time;
        this.timeLayout = timeLayout;
        this.title = title;
        this.upcomingDate = upcomingDate;
        this.upcomingLayout = upcomingLayout;
        this.videoPlayed = videoPlayed;
        this.viewText = viewText;
        // actionView is not a separate view but the same object as playLayout, so a listener or
        // visibility change made through either field reaches the one watch button.
        this.actionView = playLayout;
    }
}
