/*
 * Holds the dialog layout's root and its one required start button. inflate builds the layout and
 * calls bind, which finds start_button and throws NullPointerException naming the id when the
 * button is absent. The root is then cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of dialog.xml, looked up by id.
 */
public final class DialogBinding {
    public final LinearLayout rootView;
    public final Button startButton;

    private DialogBinding(LinearLayout rootView, Button startButton) {
        this.rootView = rootView;
        this.startButton = startButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so bind sees the layout root either
        // way. parent must be non-null when the flag is true, or addView throws.
        View root = inflater.inflate(R.layout.dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // With one lookup, the labeled block still routes a missing button to the throw below it,
        // with id naming start_button.
        missingId: {
            id = R.id.start_button;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            // The cast to LinearLayout happens only after the button is found, so a layout without
            // start_button is reported as missing rather than as a wrong root type.
            return new DialogBinding((LinearLayout) rootView, startButton);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
