/*
 * Binds the test_start_dialog layout. inflate builds it without a parent, and bind checks that the
 * action_text view exists and keeps it together with the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the test_start_dialog layout. */
public final class TestStartDialogBinding {
    public final LinearLayout root;
    public final TextView actionText;

    private TestStartDialogBinding(LinearLayout rootView, TextView actionText) {
        this.root = rootView;
        this.actionText = actionText;
    }

    public static TestStartDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.test_start_dialog, null, false));
    }

    public static TestStartDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            // A missing view breaks out of the block to the throw below, whose message carries the
            // id's full resource name in the form package:id/action_text.
            if (actionText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root makes this cast throw
            // ClassCastException.
            return new TestStartDialogBinding((LinearLayout) rootView, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
