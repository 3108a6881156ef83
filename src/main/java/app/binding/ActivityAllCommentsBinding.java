package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of activity_all_comments.xml, the screen of AllCommentsActivity. */
public final class ActivityAllCommentsBinding {
    public final LinearLayout root;
    public final EditText commentEditText;

    private ActivityAllCommentsBinding(LinearLayout root) {
        this.root = root;
        commentEditText = root.findViewById(R.id.comment_edit_text);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityAllCommentsBinding inflate(LayoutInflater inflater) {
        return new ActivityAllCommentsBinding((LinearLayout) inflater.inflate(R.layout.activity_all_comments, null, false));
    }
}
