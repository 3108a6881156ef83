/*
 * Plain holder for one comment row's views: the adapter finds each view and passes it in, and this
 * class only stores the references, with no lookup or inflation of its own. root is the same
 * CardView as rootView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that DoubtCommentAdapter looks up in its layout and hands to the constructor.
 */
public final class DoubtCommentItemBinding {
    public final CardView rootView;
    public final CardView root;
    public final ImageView audio;
    public final TextView comment;
    public final ImageView commentImage;
    public final ImageView delete;
    public final ImageView dot;
    public final CardView imageCard;
    public final TextView time;
    public final TextView username;

    /**
     * Arguments are stored as given with no null check, so a view the caller did not find stays
     * null in its field.
     */
    public DoubtCommentItemBinding(CardView rootView, ImageView audio, TextView comment, ImageView commentImage, ImageView delete, ImageView dot, CardView imageCard, TextView time, TextView username) {
        this.rootView = rootView;
        this.root = rootView;
        this.audio = audio;
        this.comment = comment;
        this.commentImage = commentImage;
        this.delete = delete;
        this.dot = dot;
        this.imageCard = imageCard;
        this.time = time;
        this.username = username;
    }

    public CardView getRoot() {
        return rootView;
    }
}
