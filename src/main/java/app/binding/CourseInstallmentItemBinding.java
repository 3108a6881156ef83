/*
 * A plain holder with no inflate or bind: every field is set once from constructor arguments,
 * unchecked, so a view the adapter could not find stays null here.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that CourseInstallmentAdapter looks up in its layout and hands to the constructor.
 */
public final class CourseInstallmentItemBinding {
    public final CardView rootView;
    public final CardView root;
    public final CardView card;
    public final ImageView leading;
    public final TextView no;
    public final TextView price;
    public final FrameLayout status;
    public final TextView title;

    public CourseInstallmentItemBinding(CardView rootView, CardView card, ImageView leading, TextView no, TextView price, FrameLayout status, TextView title) {
        this.rootView = rootView;
        // root and rootView are the same CardView; card comes in as a separate argument and may be
        // another view.
        this.root = rootView;
        this.card = card;
        this.leading = leading;
        this.no = no;
        this.price = price;
        this.status = status;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }
}
