/*
 * Inflates or wraps the newer web view player layout and exposes its comment input, its content
 * container and an overlay binding. bind looks up comment_input, content_layout and overlay_layout
 * in turn, breaking out at the first missing one and throwing an exception that names it. The
 * overlay's own two views are then checked by OverlayLayoutBinding.bind, so every field of a
 * returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the web_view_player_new layout. */
public final class WebViewPlayerNewBinding {
    public final EditText commentInput;
    public final LinearLayout contentLayout;
    public final OverlayLayoutBinding overlayLayout;

    private WebViewPlayerNewBinding(LinearLayout rootView, EditText commentInput, LinearLayout contentLayout, OverlayLayoutBinding overlayLayout) {
        this.commentInput = commentInput;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
    }

    /**
     * The layout is inflated with a null parent and attachToRoot false, so it stays detached; any
     * missing required view throws from bind.
     */
    public static WebViewPlayerNewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.web_view_player_new, null, false));
    }

    public static WebViewPlayerNewBinding bind(View rootView) {
        // id is reassigned before each lookup so that, when a break leaves the block, it still
        // holds the id that failed and the code after the block can name it.
        int id;
        missingId: {
            id = R.id.comment_input;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.overlay_layout;
            View overlayLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayoutView == null) {
                break missingId;
            }
            // Runs only after overlay_layout itself was found; a failure inside it throws from the
            // nested bind with the inner id.
            OverlayLayoutBinding overlayLayout = OverlayLayoutBinding.bind(overlayLayoutView);

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new WebViewPlayerNewBinding((LinearLayout) rootView, commentInput, contentLayout, overlayLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The included overlay_layout views. */
    public static final class OverlayLayoutBinding {
        public final View root;
        public final View overlayRoot;
        public final View overlayView;

        private OverlayLayoutBinding(View root, View overlayRoot, View overlayView) {
            this.root = root;
            this.overlayRoot = overlayRoot;
            this.overlayView = overlayView;
        }

        /**
         * Checks overlay_root and then overlay_view beneath the included root, throwing with the
         * first missing id; both must exist before the binding is built.
         */
        static OverlayLayoutBinding bind(View rootView) {
            int id;
            missingId: {
                id = R.id.overlay_root;
                View overlayRoot = ViewBindings.findChildViewById(rootView, id);
                if (overlayRoot == null) {
                    break missingId;
                }

                id = R.id.overlay_view;
                View overlayView = ViewBindings.findChildViewById(rootView, id);
                if (overlayView == null) {
                    break missingId;
                }

                return new OverlayLayoutBinding(rootView, overlayRoot, overlayView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
