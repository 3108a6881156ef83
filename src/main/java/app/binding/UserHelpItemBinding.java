package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View holder for the user_help_item layout. */
public final class UserHelpItemBinding {
    public final CardView root;
    public final TextView userHelpIssue;
    public final TextView userHelpName;
    public final ImageView userHelpPhoto;
    public final TextView userHelpPostedOn;
    public final TextView userHelpReason;
    public final TextView userHelpResponse;

    public UserHelpItemBinding(CardView rootView, TextView userHelpIssue, TextView userHelpName, ImageView userHelpPhoto, TextView userHelpPostedOn, TextView userHelpReason, TextView userHelpResponse) {
        this.root = rootView;
        this.userHelpIssue = userHelpIssue;
        this.userHelpName = userHelpName;
        this.userHelpPhoto = userHelpPhoto;
        this.userHelpPostedOn = userHelpPostedOn;
        this.userHelpReason = userHelpReason;
        this.userHelpResponse = userHelpResponse;
    }
}
