/*
 * Binds the player frame by requiring its container FrameLayout and keeping it beside the
 * LinearLayout root; ActivityWebViewPlayerBinding.bind calls this for its player_layout view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_web_view_player_frame.xml, looked up by id.
 */
public final class ActivityWebViewPlayerFrameBinding {
    public final LinearLayout rootView;
    public final FrameLayout container;

    private ActivityWebViewPlayerFrameBinding(LinearLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewPlayerFrameBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.container;
            // The lookup covers descendants of rootView; when the container is absent the labelled
            // block is left and the throw reports R.id.container's resource name.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The root cast runs only after the container is found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new ActivityWebViewPlayerFrameBinding((LinearLayout) rootView, container);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
