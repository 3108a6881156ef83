/*
 * Holds the views of either a quiz form or a password dialog, depending on which constructor ran.
 * There is no mode field, so the class of rootLayout, or a passwordInput set only by the second
 * constructor, tells them apart. bind only builds the quiz form.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

public final class QuizBinding {
    public final ViewGroup rootLayout;
    public final TextView timerText;
    public final ViewGroup listView;
    public final View imageView;
    public final TextView questionText;
    /** Views of a collapsible list (CollapsibleListDialog); null in the two layouts above. */
    public ImageView expandIcon;
    public RecyclerView itemsRecycler;
    // The password box of the test password dialog (the other layout's EditText).
    public Object passwordInput;

    public QuizBinding(LinearLayout root, RecyclerView quizOptionsContainer, TextView quizQuestion, TextView quizTimer, ImageView quizTimerProgress) {
        this.rootLayout = root;
        this.listView = quizOptionsContainer;
        this.questionText = quizQuestion;
        this.timerText = quizTimer;
        this.imageView = quizTimerProgress;
    }

    /**
     * Looks up options, question_text, timer and view in that order, setting id before each
     * lookup, so the exception names the first one absent. The view child must be an ImageView and
     * the root a LinearLayout.
     */
    public static QuizBinding bind(View view) {
        int id = R.id.options;
        RecyclerView options = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.options);
        if (options != null) {
            id = R.id.question_text;
            TextView questionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_text);
            if (questionText != null) {
                id = R.id.timer;
                TextView timer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.timer);
                if (timer != null) {
                    id = R.id.view;
                    ImageView timerProgress = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                    if (timerProgress != null) {
                        return new QuizBinding((LinearLayout) view, options, questionText, timer, timerProgress);
                    }
                }
            }
        }
        // id still holds the ID of the failed lookup, which is resolved here to its full resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The EditText goes into both timerText and passwordInput, which works because EditText
     * extends TextView. In this layout listView holds a FrameLayout and imageView holds a Button.
     */
    public QuizBinding(RelativeLayout root, FrameLayout editOptionImg, EditText title, Button total, TextView managingImg) {
        this.rootLayout = root;
        this.listView = editOptionImg;
        this.timerText = title;
        this.passwordInput = title;
        this.imageView = total;
        this.questionText = managingImg;
    }
}
