package app.binding;

import android.widget.TextView;

/**
 * Holds the views of FaqAdapter.java's layout, looked up by the caller and
 * handed to the constructor.
 */
public final class FaqItemBinding {
    public final TextView answer;
    public final TextView question;

    public FaqItemBinding(TextView answer, TextView question) {
        this.answer = answer;
        this.question = question;
    }
}
