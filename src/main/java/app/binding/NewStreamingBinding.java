/*
 * Binds the streaming player screen: action and completion buttons, a comment field, player
 * controls, a quality spinner, two download-quality labels, and three included sections, overlay,
 * PDF viewer and watermark, each bound by its own nested binding. bind checks every required view
 * in a fixed order and stops at the first absent one, throwing with that id's name; the overlay
 * and watermark bindings apply the same rule to their own children. inflate only inflates the
 * layout detached and hands it to bind, so both paths share the checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qumfjx.qqfzms.R;

/** View binding of the new_streaming layout. */
public final class NewStreamingBinding {
    public final Button actionButton;
    public final EditText commentEditText;
    public final Button markCompletedButton;
    public final OverlayBinding overlay;
    public final PdfViewerBinding pdfLayout;
    public final PlayerControlView playerControlView;
    public final MaterialSpinner qualitySpinner;
    public final TextView tvDownloadHighQuality;
    public final TextView tvDownloadLowQuality;
    public final WatermarkBinding watermark;

    /**
     * Private, so only bind builds an instance and every field it receives is already non-null.
     */
    private NewStreamingBinding(LinearLayout rootView, Button actionButton, EditText commentEditText, Button markCompletedButton, OverlayBinding overlay, PdfViewerBinding pdfLayout, PlayerControlView playerControlView, MaterialSpinner qualitySpinner, TextView tvDownloadHighQuality, TextView tvDownloadLowQuality, WatermarkBinding watermark) {
        this.actionButton = actionButton;
        this.commentEditText = commentEditText;
        this.markCompletedButton = markCompletedButton;
        this.overlay = overlay;
        this.pdfLayout = pdfLayout;
        this.playerControlView = playerControlView;
        this.qualitySpinner = qualitySpinner;
        this.tvDownloadHighQuality = tvDownloadHighQuality;
        this.tvDownloadLowQuality = tvDownloadLowQuality;
        this.watermark = watermark;
    }

    /**
     * No parent is given, so the root is detached; the result of bind is returned unchanged,
     * including its exception for an absent view.
     */
    public static NewStreamingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.new_streaming, null, false));
    }

    public static NewStreamingBinding bind(View rootView) {
        // Tracks the id under test; on a break it still holds the failing id, which the error path
        // turns into a name.
        int id;
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.comment_edit_text;
            EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
            if (commentEditText == null) {
                break missingId;
            }

            id = R.id.mark_completed_button;
            Button markCompletedButton = ViewBindings.findChildViewById(rootView, id);
            if (markCompletedButton == null) {
                break missingId;
            }

            // An include is found by its include id first; only when that container exists is its
            // content bound, so an absent include reports overlay, while an absent child inside it
            // is reported by OverlayBinding.bind.
            id = R.id.overlay;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            // OverlayBinding.bind throws its own exception for an absent loading, content or
            // action view, which leaves this method before the remaining lookups.
            OverlayBinding overlay = OverlayBinding.bind(overlayView);

            id = R.id.pdf_layout;
            View pdfLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (pdfLayoutView == null) {
                break missingId;
            }
            // Bound through PdfViewerBinding.bind, whose checks are its own; this method only
            // guarantees that pdf_layout exists.
            PdfViewerBinding pdfLayout = PdfViewerBinding.bind(pdfLayoutView);

            id = R.id.player_control_view;
            PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
            if (playerControlView == null) {
                break missingId;
            }

            id = R.id.quality_spinner;
            MaterialSpinner qualitySpinner = ViewBindings.findChildViewById(rootView, id);
            if (qualitySpinner == null) {
                break missingId;
            }

            id = R.id.tv_download_high_quality;
            TextView tvDownloadHighQuality = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadHighQuality == null) {
                break missingId;
            }

            id = R.id.tv_download_low_quality;
            TextView tvDownloadLowQuality = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadLowQuality == null) {
                break missingId;
            }

            id = R.id.watermark;
            View watermarkView = ViewBindings.findChildViewById(rootView, id);
            if (watermarkView == null) {
                break missingId;
            }
            WatermarkBinding watermark = WatermarkBinding.bind(watermarkView);

            // All ten children are non-null here; the root cast to LinearLayout is the last thing
            // that can fail.
            return new NewStreamingBinding((LinearLayout) rootView, actionButton, commentEditText, markCompletedButton, overlay, pdfLayout, playerControlView, qualitySpinner, tvDownloadHighQuality, tvDownloadLowQuality, watermark);
        }
        // Converts the last tried id to its resource name, for example reporting quality_spinner
        // instead of a number when the spinner is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The included watermark views. */
    public static final class WatermarkBinding {
        public final View root;
        public final TextView watermarkText;

        private WatermarkBinding(View root, TextView watermarkText) {
            this.root = root;
            this.watermarkText = watermarkText;
        }

        /**
         * Package-private and called from the outer bind after the watermark include was found; it
         * requires the text view inside and reports its id if absent.
         */
        static WatermarkBinding bind(View rootView) {
            int id;
            missingId: {
                id = R.id.watermark_text;
                TextView watermarkText = ViewBindings.findChildViewById(rootView, id);
                if (watermarkText == null) {
                    break missingId;
                }

                // Keeps the include's root alongside the text view found inside it.
                return new WatermarkBinding(rootView, watermarkText);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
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
         * Checks loading_view, content_view and action_view in that order, so if several are
         * absent only loading_view is named; the include root itself is kept as root.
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

                // All three children are typed as plain View, so no cast is done and any view type
                // under these ids is accepted.
                return new OverlayBinding(rootView, loadingView, contentView, actionView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
