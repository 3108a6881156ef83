package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of VideoDoubtAdapter.java's layout, looked up by the caller and
 * handed to the constructor.
 */
public final class DoubtViewHolder {
    public final CardView rootView;
    public final CardView root;
    public final View exam;
    public final View image;
    public final View info;
    public final View reason;
    public final View reasonLayout;
    public final View status;
    public final View statusLayout;
    public final View subject;
    public final View teacher;
    public final View teacherLayout;
    public final View topic;
    public final View viewSolution;

    public DoubtViewHolder(CardView rootView, View exam, View image, View info, View reason, View reasonLayout, View status, View statusLayout, View subject, View teacher, View teacherLayout, View topic, View viewSolution) {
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
