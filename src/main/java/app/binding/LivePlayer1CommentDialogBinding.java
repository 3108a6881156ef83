/*
 * Inflates the comment dialog layout of the first live player and exposes its text field and send
 * button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of live_player1_comment_dialog.xml, the screen of LivePlayer1Activity. */
public final class LivePlayer1CommentDialogBinding {
    public final LinearLayout root;
    public final EditText commentEditText;
    public final ImageButton sendButton;

    /**
     * Views are looked up by id without checks; an id absent from the layout leaves its field
     * null, which only surfaces when a caller dereferences it.
     */
    private LivePlayer1CommentDialogBinding(LinearLayout root) {
        this.root = root;
        commentEditText = root.findViewById(R.id.comment_edit_text);
        sendButton = root.findViewById(R.id.send_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflated with no parent, so the root carries no layout params from its XML.
     */
    public static LivePlayer1CommentDialogBinding inflate(LayoutInflater inflater) {
        return new LivePlayer1CommentDialogBinding((LinearLayout) inflater.inflate(R.layout.live_player1_comment_dialog, null, false));
    }
}
