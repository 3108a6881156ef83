package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of activity_testimonial.xml, the screen of TestimonialActivity. */
public final class ActivityTestimonialBinding {
    public final LinearLayout root;
    public final FrameLayout ratingBar;
    public final EditText reviewInput;

    private ActivityTestimonialBinding(LinearLayout root) {
        this.root = root;
        ratingBar = root.findViewById(R.id.rating_bar);
        reviewInput = root.findViewById(R.id.review_input);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityTestimonialBinding inflate(LayoutInflater inflater) {
        return new ActivityTestimonialBinding((LinearLayout) inflater.inflate(R.layout.activity_testimonial, null, false));
    }
}
