/*
 * Holds one doubt row's views as the adapter found them; it only stores references, and root is a
 * second name for rootView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that DoubtsAdapter looks up in its layout and hands to the constructor.
 */
public final class DoubtItemBinding {
    public final CardView rootView;
    public final CardView root;
    public final ImageView audio;
    public final ImageView delete;
    public final ImageView dot;
    public final ImageView doubtImage;
    public final TextView doubtText;
    public final TextView examName;
    public final CardView imageCard;
    public final TextView time;
    public final TextView username;

    /**
     * Ten parameters are taken in declaration order. audio, delete, dot and doubtImage are all
     * ImageView, and doubtText, examName, time and username are all TextView, so swapped arguments
     * compile but fill the wrong fields.
     */
    public DoubtItemBinding(CardView rootView, ImageView audio, ImageView delete, ImageView dot, ImageView doubtImage, TextView doubtText, TextView examName, CardView imageCard, TextView time, TextView username) {
        this.rootView = rootView;
        this.root = rootView;
        this.audio = audio;
        this.delete = delete;
        this.dot = dot;
        this.doubtImage = doubtImage;
        this.doubtText = doubtText;
        this.examName = examName;
        this.imageCard = imageCard;
        this.time = time;
        this.username = username;
    }

    public CardView getRoot() {
        return rootView;
    }
}
