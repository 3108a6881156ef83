/*
 * Inflates the comment entry layout of the first live player and keeps its root and text field for
 * the activity.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of live_player1_comment.xml, the screen of LivePlayer1Activity. */
public final class LivePlayer1CommentBinding {
    public final LinearLayout root;
    public final EditText commentInput;

    private LivePlayer1CommentBinding(LinearLayout root) {
        this.root = root;
        commentInput = root.findViewById(R.id.comment_input);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated without a parent and cast to LinearLayout, so changing its root
     * element type breaks this cast at runtime.
     */
    public static LivePlayer1CommentBinding inflate(LayoutInflater inflater) {
        return new LivePlayer1CommentBinding((LinearLayout) inflater.inflate(R.layout.live_player1_comment, null, false));
    }
}
