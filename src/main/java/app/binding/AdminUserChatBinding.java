/*
 * Carries views for two unrelated layouts in one type: a card with text, image and a view button,
 * or a chat screen with message input, message list and voice-recording controls. The constructor
 * chosen decides which group is filled; the other group's fields are set to null, and getRoot
 * returns whichever root was passed in. Callers must read only the group matching the constructor
 * they used.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views that AdminUserChatFragment and QuickLinkAdapter look up in their layouts and hand to
 * a constructor; the fields that a layout lacks stay null.
 */
public final class AdminUserChatBinding {
    /**
     * Typed as View because the root is a CardView from the first constructor or a RelativeLayout
     * from the second.
     */
    public final View rootView;
    public final TextView description;
    public final RelativeLayout homeLayout;
    public final ImageView image;
    public final CardView card;
    public final TextView title;
    public final Button viewButton;
    public final MessageInput input;
    public final MessagesList messagesList;
    public final RecordButton recordButton;
    public final RelativeLayout recordLayout;
    public final RecordView recordView;
    public final GifImageView recordingGif;

    /**
     * Card form: every chat field is nulled, so code using this instance must not touch input,
     * messagesList or the record views.
     */
    public AdminUserChatBinding(CardView rootView, TextView description, RelativeLayout homeLayout, ImageView image, CardView card, TextView title, Button viewButton) {
        this.rootView = rootView;
        this.description = description;
        this.homeLayout = homeLayout;
        this.image = image;
        this.card = card;
        this.title = title;
        this.viewButton = viewButton;
        this.input = null;
        this.messagesList = null;
        this.recordButton = null;
        this.recordLayout = null;
        this.recordView = null;
        this.recordingGif = null;
    }

    /**
     * Chat form: all card fields are nulled, and the six chat views are stored as given without
     * null checks.
     */
    public AdminUserChatBinding(RelativeLayout rootView, MessageInput input, MessagesList messagesList, RecordButton recordButton, RelativeLayout recordLayout, RecordView recordView, GifImageView recordingGif) {
        this.rootView = rootView;
        this.description = null;
        this.homeLayout = null;
        this.image = null;
        this.card = null;
        this.title = null;
        this.viewButton = null;
        this.input = input;
        this.messagesList = messagesList;
        this.recordButton = recordButton;
        this.recordLayout = recordLayout;
        this.recordView = recordView;
        this.recordingGif = recordingGif;
    }

    public View getRoot() {
        return rootView;
    }
}
