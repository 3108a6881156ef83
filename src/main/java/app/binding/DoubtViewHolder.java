/*
 * Extends no class; it only stores the views the adapter looked up for one doubt card. The reason,
 * status and teacher texts each come with the LinearLayout row that holds them, and root aliases
 * rootView.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that VideoDoubtAdapter looks up in its layout and hands to the constructor.
 */
public final class DoubtViewHolder {
    public final CardView rootView;
    public final CardView root;
    public final TextView exam;
    public final ImageView image;
    public final TextView info;
    public final TextView reason;
    public final LinearLayout reasonLayout;
    public final TextView status;
    public final LinearLayout statusLayout;
    public final TextView subject;
    public final TextView teacher;
    public final LinearLayout teacherLayout;
    public final TextView topic;
    public final Button viewSolution;

    /**
     * Thirteen parameters; each of reason, status and teacher is followed directly by its row
     * layout. Many neighbours are TextView, so argument order alone decides which view each field
     * holds.
     */
    public DoubtViewHolder(CardView rootView, TextView exam, ImageView image, TextView info, TextView reason, LinearLayout reasonLayout, TextView status, LinearLayout statusLayout, TextView subject, TextView teacher, LinearLayout teacherLayout, TextView topic, Button viewSolution) {
        this.rootView = rootView;
        this.root = rootView;
        this.exam = exam;
        this.image = image;
        this.info = info;
        this.reason = reason;
        this.reasonLayout = reasonLayout;
        this.status = status;
        this.statusLayout = statusLayout;
        this.subject = subject;
        this.teacher = teacher;
        this.teacherLayout = teacherLayout;
        this.topic = topic;
        this.viewSolution = viewSolution;
    }

    public CardView getRoot() {
        return rootView;
    }
}
