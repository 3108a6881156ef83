/*
 * Inflates the live chat dialog layout detached from any parent and finds its close button,
 * message field and send button once by id. Callers attach getRoot() and then use the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of exo_live_chat_dialog.xml, the screen of ExoLiveActivity. */
public final class ExoLiveChatDialogBinding {
    public final LinearLayout root;
    public final ImageButton closeButton;
    public final EditText messageInput;
    public final Button sendButton;

    /**
     * findViewById returns null for an id that is not under root, which leaves that field null
     * without an error.
     */
    private ExoLiveChatDialogBinding(LinearLayout root) {
        this.root = root;
        closeButton = root.findViewById(R.id.close_button);
        messageInput = root.findViewById(R.id.message_input);
        sendButton = root.findViewById(R.id.send_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ExoLiveChatDialogBinding inflate(LayoutInflater inflater) {
        return new ExoLiveChatDialogBinding((LinearLayout) inflater.inflate(R.layout.exo_live_chat_dialog, null, false));
    }
}
