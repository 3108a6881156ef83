/*
 * Inflates or wraps the simpler web view player layout and exposes its action button and an
 * overlay binding. bind checks action_button and then overlay, stopping at the first that is
 * missing and throwing with its resource name. OverlayBinding then checks the overlay's loading,
 * content and action views the same way, so a returned instance has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the web_view_player layout. */
public final class WebViewPlayerBinding {
    public final Button actionButton;
    public final OverlayBinding overlay;

    private WebViewPlayerBinding(LinearLayout rootView, Button actionButton, OverlayBinding overlay) {
        this.actionButton = actionButton;
        this.overlay = overlay;
    }

    /**
     * Inflates web_view_player detached from any parent and binds it; a missing required view
     * throws from bind.
     */
    public static WebViewPlayerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.web_view_player, null, false));
    }

    public static WebViewPlayerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.overlay;
            // The overlay root is checked before OverlayBinding.bind looks inside it, so an absent
            // overlay is reported as overlay and an absent child by its own id.
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            OverlayBinding overlay = OverlayBinding.bind(overlayView);

            // The layout's root must be a LinearLayout or this cast throws.
            return new WebViewPlayerBinding((LinearLayout) rootView, actionButton, overlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The included overlay views. */
    public static final class OverlayBinding {
        public final View root;
        public final View loadingView;
        public final View contentView;
        public final View actionView;

        private OverlayBinding(View root, View loadingView, View contentView, View actionView) {
            this.root = root;
            this.loadingView = loadingView;
            this.contentView = contentView;
            this.actionView = actionView;
        }

        /**
         * Checks loading_view, content_view and action_view in that order; id stops at the first
         * not found, so if content_view is absent the message names content_view even when
         * action_view is missing too.
         */
        static OverlayBinding bind(View rootView) {
            int id;
            missingId: {
                id = R.id.loading_view;
                View loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView == null) {
                    break missingId;
                }

                id = R.id.content_view;
                View contentView = ViewBindings.findChildViewById(rootView, id);
                if (contentView == null) {
                    break missingId;
                }

                id = R.id.action_view;
                View actionView = ViewBindings.findChildViewById(rootView, id);
                if (actionView == null) {
                    break missingId;
                }

                return new OverlayBinding(rootView, loadingView, contentView, actionView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
