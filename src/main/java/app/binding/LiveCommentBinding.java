/*
 * Inflates the live comment layout and keeps its root and comment field; inflate is the only way
 * to build an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of live_comment.xml, the screen of WebViewPlayerActivityLiveNew. */
public final class LiveCommentBinding {
    public final LinearLayout root;
    public final EditText commentText;

    private LiveCommentBinding(LinearLayout root) {
        this.root = root;
        commentText = root.findViewById(R.id.comment_text);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root is created detached and its XML layout params are dropped;
     * the root element must be a LinearLayout or the cast fails.
     */
    public static LiveCommentBinding inflate(LayoutInflater inflater) {
        return new LiveCommentBinding((LinearLayout) inflater.inflate(R.layout.live_comment, null, false));
    }
}
