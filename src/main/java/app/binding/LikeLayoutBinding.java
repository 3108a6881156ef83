/*
 * Binds the element_note_categorized layout. bind finds the row container and the title below an
 * already inflated root and returns them with the root, or throws a NullPointerException naming
 * the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the element_note_categorized layout. */
public final class LikeLayoutBinding {
    public final LinearLayout root;
    public final LinearLayout row;
    public final TextView title;

    private LikeLayoutBinding(LinearLayout rootView, LinearLayout row, TextView title) {
        this.root = rootView;
        this.row = row;
        this.title = title;
    }

    public static LikeLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // row is checked before title, so if both are missing the error names row.
            id = R.id.row;
            LinearLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed.
            return new LikeLayoutBinding((LinearLayout) rootView, row, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
