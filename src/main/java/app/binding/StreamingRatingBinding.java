/*
 * Inflates streaming_rating with no parent, then finds the rating bar, submit button and title
 * once in the constructor. Callers read the views through public fields and add getRoot() to a
 * container themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of streaming_rating.xml, the screen of StreamingActivity. */
public final class StreamingRatingBinding {
    public final LinearLayout root;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final TextView title;

    private StreamingRatingBinding(LinearLayout root) {
        this.root = root;
        // None of these three lookups is null-checked; a missing id leaves its field null instead
        // of failing at bind time.
        ratingBar = root.findViewById(R.id.rating_bar);
        submitButton = root.findViewById(R.id.submit_button);
        title = root.findViewById(R.id.title);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static StreamingRatingBinding inflate(LayoutInflater inflater) {
        // The cast expects a LinearLayout at the top of streaming_rating; any other root type
        // throws ClassCastException here.
        return new StreamingRatingBinding((LinearLayout) inflater.inflate(R.layout.streaming_rating, null, false));
    }
}
