/*
 * Wraps the root of the item_option layout, which has no child views to look up. inflate builds it
 * without a parent, and bind checks for null before casting the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qumfjx.qqfzms.R;

/** View binding of the item_option layout. */
public final class ItemOptionBinding {
    private final LinearLayout rootView;

    private ItemOptionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemOptionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_option, null, false));
    }

    public static ItemOptionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemOptionBinding((LinearLayout) rootView);
    }
}
