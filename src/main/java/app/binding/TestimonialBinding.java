/*
 * Inflates or binds the testimonial layout and keeps only its required card view. A layout without
 * card_view throws a NullPointerException that names the resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the testimonial layout. */
public final class TestimonialBinding {
    public final CardView cardView;

    /**
     * The root LinearLayout is checked by the cast in bind but not stored, so only the card can be
     * reached afterwards.
     */
    private TestimonialBinding(LinearLayout rootView, CardView cardView) {
        this.cardView = cardView;
    }

    public static TestimonialBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and not attached; the caller places cardView or its
        // parent itself.
        return bind(inflater.inflate(R.layout.testimonial, null, false));
    }

    /**
     * With a single required view, the labelled block has just one break: a failed card_view
     * lookup is the only path to the throw.
     */
    public static TestimonialBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            return new TestimonialBinding((LinearLayout) rootView, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
