/*
 * Wraps the root of the item_selection layout, with no child lookups. inflate creates it without a
 * parent, and bind rejects a null root with a NullPointerException, then casts it to LinearLayout,
 * which throws for any other root type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qumfjx.qqfzms.R;

/** View binding of the item_selection layout. */
public final class ItemSelectionBinding {
    private final LinearLayout rootView;

    private ItemSelectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSelectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_selection, null, false));
    }

    public static ItemSelectionBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemSelectionBinding((LinearLayout) rootView);
    }
}
