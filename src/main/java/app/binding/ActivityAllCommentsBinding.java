/*
 * Inflates activity_all_comments with no parent, finds the title, comment list, comment box and
 * send button once when the binding is built, and keeps them in final fields for the screen to
 * read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

/** Views of activity_all_comments.xml, the screen of AllCommentsActivity. */
public final class ActivityAllCommentsBinding {
    public final LinearLayout root;
    public final TextView title;
    public final RecyclerView commentsRecycler;
    public final EditText commentEditText;
    public final Button sendButton;

    /**
     * Each lookup yields null when its id is absent, and the constructor does not check the
     * results.
     */
    private ActivityAllCommentsBinding(LinearLayout root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        commentsRecycler = root.findViewById(R.id.comments_recycler);
        commentEditText = root.findViewById(R.id.comment_edit_text);
        sendButton = root.findViewById(R.id.send_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAllCommentsBinding inflate(LayoutInflater inflater) {
        return new ActivityAllCommentsBinding((LinearLayout) inflater.inflate(R.layout.activity_all_comments, null, false));
    }
}
