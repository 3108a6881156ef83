package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Holds the views that NotificationAdapter looks up in the layout it inflates and passes in. */
public final class NotificationItemBinding {
    public final CardView rootView;
    public final CardView card;
    public final TextView date;
    public final ImageView image;
    public final TextView message;
    public final TextView title;

    public NotificationItemBinding(CardView rootView, TextView date, ImageView image, CardView card, TextView message, TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.date = date;
        this.image = image;
        this.message = message;
        this.title = title;
    }
}
