/*
 * Finds the required container view in the inflated row layout. When that view is absent, it fails
 * at once with the view's resource name.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the row layout. */
public final class RowBinding {
    public final RelativeLayout container;

    private RowBinding(LinearLayout rootView, RelativeLayout container) {
        this.container = container;
    }

    public static RowBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no parent layout params and is not attached to
        // anything.
        return bind(inflater.inflate(R.layout.row, null, false));
    }

    public static RowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            // Breaking out of the labelled block skips the return and reaches the throw, which
            // names the missing id.
            if (container == null) {
                break missingId;
            }

            return new RowBinding((LinearLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
