/*
 * Inflates the testimonial screen detached from any parent and captures its rating, input, submit,
 * list and empty-state views once in the constructor, so screen code works through final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/** Views of activity_testimonial.xml, the screen of TestimonialActivity. */
public final class ActivityTestimonialBinding {
    public final LinearLayout root;
    public final RatingBar ratingBar;
    public final EditText reviewInput;
    public final View submitButton;
    public final RecyclerView testimonialList;
    public final View emptyView;

    /**
     * These lookups are unchecked: an id missing from the layout leaves its field null.
     * submitButton and emptyView are typed as plain View, so only View methods apply without a
     * cast.
     */
    private ActivityTestimonialBinding(LinearLayout root) {
        this.root = root;
        ratingBar = root.findViewById(R.id.rating_bar);
        reviewInput = root.findViewById(R.id.review_input);
        submitButton = root.findViewById(R.id.testimonial_submit);
        testimonialList = root.findViewById(R.id.testimonial_list);
        emptyView = root.findViewById(R.id.testimonial_empty);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityTestimonialBinding inflate(LayoutInflater inflater) {
        // A root element other than LinearLayout makes this cast throw ClassCastException.
        return new ActivityTestimonialBinding((LinearLayout) inflater.inflate(R.layout.activity_testimonial, null, false));
    }
}
