/*
 * Fixes one help card's seven views, root included, in final fields so adapter code can fill the
 * issue, name, photo, posting time, reason and response without searching the card again; the
 * constructor copies its arguments as given and checks none of them.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Holds the views that HelpAdapter looks up in the layout it inflates and passes in. */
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
