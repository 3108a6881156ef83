/*
 * Wraps the doubt-comment layout and keeps only its root, with rootView and root naming the same
 * LinearLayout. Both inflate overloads end in bind, which only casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of doubt_comment.xml, looked up by id.
 */
public final class DoubtCommentBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    private DoubtCommentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DoubtCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToParent false and then added here by hand, so parent must
     * be non-null whenever attachToParent is true, or addView is called on null.
     */
    public static DoubtCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.doubt_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DoubtCommentBinding bind(View rootView) {
        return new DoubtCommentBinding((LinearLayout) rootView);
    }
}
