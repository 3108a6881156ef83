/*
 * Holds the views of one chat room card: the card root, a default icon container, the round room
 * image, and the room's name and time texts.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views that FolderCourseChatRoomAdapter looks up in its layout and hands to the
 * constructor.
 */
public final class FolderCourseChatRoomBinding {
    public final CardView rootView;
    public final LinearLayout defaultIcon;
    public final CircleImageView roomImage;
    public final TextView roomName;
    public final TextView roomTime;

    /**
     * Views are stored as passed, so the caller decides which of defaultIcon and roomImage to
     * show.
     */
    public FolderCourseChatRoomBinding(CardView rootView, LinearLayout defaultIcon, CircleImageView roomImage, TextView roomName, TextView roomTime) {
        this.rootView = rootView;
        this.defaultIcon = defaultIcon;
        this.roomImage = roomImage;
        this.roomName = roomName;
        this.roomTime = roomTime;
    }

    public CardView getRoot() {
        return rootView;
    }
}
