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

/**
 * Holds either the quiz views or a second layout, and no field records which constructor ran.
 */
public final class QuizBinding {
    public final ViewGroup rootLayout;
    public final TextView timerText;
    public final ViewGroup listView;
    public final View imageView;
    public final TextView questionText;

    /**
     * Quiz layout: an options list, the question, the timer text and an image used for timer
     * progress.
     */
    public QuizBinding(LinearLayout root, RecyclerView quizOptionsContainer, TextView quizQuestion, TextView quizTimer, ImageView quizTimerProgress) {
        this.rootLayout = root;
        this.listView = quizOptionsContainer;
        this.questionText = quizQuestion;
        this.timerText = quizTimer;
        this.imageView = quizTimerProgress;
    }

    /**
     * Checks each required child in order and throws NullPointerException naming the first one
     * missing. id is set before every lookup so the message matches the failing view. The root
     * must be a LinearLayout.
     */
    public static QuizBinding bind(View view) {
        int id = R.id_2.options;
        RecyclerView options = (RecyclerView) com.paytm.pgsdk.f_2.i(view, R.id_2.options);
        if (options != null) {
            id = R.id_2.question_text;
            TextView questionText = (TextView) com.paytm.pgsdk.f_2.i(view, R.id_2.question_text);
            if (questionText != null) {
                id = R.id_2.timer;
                TextView timer = (TextView) com.paytm.pgsdk.f_2.i(view, R.id_2.timer);
                if (timer != null) {
                    id = R.id_2.view;
                    ImageView timerProgress = (ImageView) com.paytm.pgsdk.f_2.i(view, R.id_2.view);
                    if (timerProgress != null) {
                        return new QuizBinding((LinearLayout) view, options, questionText, timer, timerProgress);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Other layout: listView holds a FrameLayout, timerText an EditText and imageView a Button, so
     * callers must know which layout was bound.
     */
    public QuizBinding(RelativeLayout root, FrameLayout editOptionImg, EditText title, Button total, TextView managingImg) {
        this.rootLayout = root;
        this.listView = editOptionImg;
        this.timerText = title;
        this.imageView = total;
        this.questionText = managingImg;
    }
}
