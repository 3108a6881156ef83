/*
 * Binds folder_chat.xml. Both inflate overloads end in bind, which looks up each required child in
 * a fixed order and stops at the first one that is absent. The chat input area is wrapped in its
 * own CommentBoxBinding, built from the child view that bind finds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of folder_chat.xml, looked up by id.
 */
public final class FolderChatBinding {
    public final LinearLayout rootView;
    public final TextView roomTitle;
    public final TextView pinnedMessage;
    public final CommentBoxBinding chatInputLayout;
    public final Button attachButton;

    private FolderChatBinding(LinearLayout rootView, TextView roomTitle, TextView pinnedMessage, CommentBoxBinding chatInputLayout, Button attachButton) {
        this.rootView = rootView;
        this.roomTitle = roomTitle;
        this.pinnedMessage = pinnedMessage;
        this.chatInputLayout = chatInputLayout;
        this.attachButton = attachButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FolderChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call always passes false so that it returns the inflated view itself rather than
     * the parent. The parent is still passed so that its layout params apply. The view is then
     * added to the parent by hand only when attachToParent is set.
     */
    public static FolderChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.folder_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FolderChatBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below. Only a full
        // set of views reaches the return.
        missingId: {
            id = R.id.room_title;
            TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
            if (roomTitle == null) {
                break missingId;
            }
            id = R.id.pinned_message;
            TextView pinnedMessage = ViewBindings.findChildViewById(rootView, id);
            if (pinnedMessage == null) {
                break missingId;
            }
            id = R.id.chat_input_layout;
            View chatInputLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (chatInputLayoutView == null) {
                break missingId;
            }
            // The nested comment box binding is built before attach_button is checked.
            CommentBoxBinding chatInputLayout = CommentBoxBinding.bind(chatInputLayoutView);
            id = R.id.attach_button;
            Button attachButton = ViewBindings.findChildViewById(rootView, id);
            if (attachButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a different root type throws ClassCastException
            // here.
            return new FolderChatBinding((LinearLayout) rootView, roomTitle, pinnedMessage, chatInputLayout, attachButton);
        }
        // getResourceName turns the int id into its full name. For a missing pinned_message, for
        // example, the message ends in id/pinned_message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
