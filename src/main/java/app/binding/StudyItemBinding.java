/*
 * Plain holder that keeps the card root, an inner card, the price texts, the thumbnail and the
 * title passed in by its caller.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Holds the views that StudyItemAdapter looks up in the layout it inflates and passes in. */
public final class StudyItemBinding {
    public final CardView root;
    public final CardView card;
    public final TextView mrp;
    public final TextView price;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * cardView2 and button are accepted but not stored, so they cannot be reached through this
     * holder. Argument order matters because three TextViews and two CardViews share types.
     */
    public StudyItemBinding(CardView rootView, CardView card, TextView mrp, TextView price, ImageView thumbnail, CardView cardView2, TextView title, Button button) {
        this.root = rootView;
        this.card = card;
        this.mrp = mrp;
        this.price = price;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
