/*
 * Wraps the comment box layout: bind looks up the comment box container, text field, list and send
 * button under a RelativeLayout root and keeps them, with the root, in final fields. The lookups
 * run in a fixed order, and the first view that is not found stops the bind with an exception.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class CommentBoxBinding {

    public final RelativeLayout rootView;

    public final RelativeLayout commentBoxLayout;

    public final EditText editText;

    public final RecyclerView recycler;

    public final Button sendButton;

    public CommentBoxBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, EditText editText, RecyclerView recyclerView, Button button) {
        this.rootView = relativeLayout;
        this.commentBoxLayout = relativeLayout2;
        this.editText = editText;
        this.recycler = recyclerView;
        this.sendButton = button;
    }

    /**
     * Looks up comment_box_layout, edit_text, recycler and send_button in that order and stops at
     * the first null. viewId always holds the ID tried last, so the exception names the first
     * missing view. For example, with no recycler in the tree, viewId is R.id.recycler when the
     * throw runs and send_button is never looked up. The root is cast to RelativeLayout only after
     * all four are found, so a different root type throws ClassCastException instead.
     */
    public static CommentBoxBinding bind(View view) {
        int viewId = R.id.comment_box_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
        if (relativeLayout != null) {
            viewId = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (editText != null) {
                viewId = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if (recyclerView != null) {
                    viewId = R.id.send_button;
                    Button button = (Button) ViewBindings.findChildViewById(view, viewId);
                    if (button != null) {
                        return new CommentBoxBinding((RelativeLayout) view, relativeLayout, editText, recyclerView, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
