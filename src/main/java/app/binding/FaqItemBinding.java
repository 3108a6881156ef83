package app.binding;

import android.widget.TextView;

/**
 * Holds the views that FaqAdapter looks up in its layout and hands to the constructor.
 */
public final class FaqItemBinding {
    public final TextView answer;
    public final TextView question;

    public FaqItemBinding(TextView answer, TextView question) {
        this.answer = answer;
        this.question = question;
    }
}
