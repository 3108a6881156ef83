/*
 * Holds one course card's views as the adapter found them. root aliases rootView and itemCard
 * aliases card, so either name reaches the same view.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.chip.Chip;

/**
 * Holds the views that FreeCoursesAdapter looks up in its layout and hands to the constructor.
 */
public final class ExamItemHolder {
    public final CardView rootView;
    public final CardView root;
    public final Chip category;
    public final CardView card;
    public final CardView itemCard;
    public final ImageView thumbnail;
    public final TextView title;
    public final Button viewButton;

    /**
     * Six parameters fill eight fields. card is a separate CardView from rootView unless the
     * caller passes the same view for both.
     */
    public ExamItemHolder(CardView rootView, Chip category, CardView card, ImageView thumbnail, TextView title, Button viewButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.category = category;
        this.card = card;
        this.itemCard = card;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    public CardView getRoot() {
        return rootView;
    }
}
