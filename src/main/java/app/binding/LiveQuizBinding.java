/*
 * Inflates the quiz layout shown during a live stream, a question and four option texts, and
 * resolves each by id once at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of live_quiz.xml, the screen of ExoLiveActivity. */
public final class LiveQuizBinding {
    public final LinearLayout root;
    public final TextView question;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    public final TextView optionFour;

    /**
     * Fields map one-to-one to the ids quiz_question and option_one through option_four; none is
     * checked, so a renamed id gives a null field, not an error here.
     */
    private LiveQuizBinding(LinearLayout root) {
        this.root = root;
        question = root.findViewById(R.id.quiz_question);
        optionOne = root.findViewById(R.id.option_one);
        optionTwo = root.findViewById(R.id.option_two);
        optionThree = root.findViewById(R.id.option_three);
        optionFour = root.findViewById(R.id.option_four);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LiveQuizBinding inflate(LayoutInflater inflater) {
        return new LiveQuizBinding((LinearLayout) inflater.inflate(R.layout.live_quiz, null, false));
    }
}
