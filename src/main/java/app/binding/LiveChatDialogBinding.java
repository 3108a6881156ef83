/*
 * Inflates the live chat layout and looks up its message input and send button once, in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of live_chat_dialog.xml, the screen of WebViewPlayerActivityLiveNew. */
public final class LiveChatDialogBinding {
    public final LinearLayout root;
    public final EditText messageInput;
    public final ImageButton sendButton;

    private LiveChatDialogBinding(LinearLayout root) {
        this.root = root;
        // findViewById results are not checked, so a missing ID leaves the field null instead of
        // throwing.
        messageInput = root.findViewById(R.id.message_input);
        sendButton = root.findViewById(R.id.send_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated with no parent, so the root is unattached.
     */
    public static LiveChatDialogBinding inflate(LayoutInflater inflater) {
        return new LiveChatDialogBinding((LinearLayout) inflater.inflate(R.layout.live_chat_dialog, null, false));
    }
}
