/*
 * Inflates or binds the upload_image layout and requires a preview layout and an upload layout; a
 * missing one throws with its resource name. An action button is also looked up, but it is
 * optional.
 */
package app.binding;

import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the upload_image layout. */
public final class UploadImageBinding {
    /**
     * previewLayout and uploadLayout are both required, so callers can switch between them without
     * null checks.
     */
    public final LinearLayout previewLayout;
    public final LinearLayout uploadLayout;

    /**
     * Unlike the two layouts, actionButton is not checked by bind and is null when the layout has
     * no action_button.
     */
    public final Button actionButton;

    private UploadImageBinding(LinearLayout rootView, LinearLayout previewLayout, LinearLayout uploadLayout) {
        this.previewLayout = previewLayout;
        this.uploadLayout = uploadLayout;
        // The lookup uses the root passed to the constructor, so it searches the same tree that
        // bind has already checked.
        this.actionButton = rootView.findViewById(R.id.action_button);
    }

    public static UploadImageBinding inflate(LayoutInflater inflater) {
        // A null parent keeps the inflated root detached; the caller must attach it.
        return bind(inflater.inflate(R.layout.upload_image, null, false));
    }

    public static UploadImageBinding bind(View rootView) {
        int id;
        missingId: {
            // preview_layout is checked first, so it is the one reported when both layouts are
            // missing.
            id = R.id.preview_layout;
            LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.upload_layout;
            LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadLayout == null) {
                break missingId;
            }

            // The cast needs a LinearLayout at the top of upload_image; only after it passes does
            // the constructor look up actionButton.
            return new UploadImageBinding((LinearLayout) rootView, previewLayout, uploadLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
