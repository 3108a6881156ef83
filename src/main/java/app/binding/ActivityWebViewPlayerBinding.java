/*
 * Inflates or binds the web-player screen in two stages. bind checks eight required views one by
 * one, wrapping the player frame, PDF pane and two panels in their own bindings, and throws at the
 * first missing one. The constructor then finds the title, web view, control buttons, comment
 * input and comment list without any check, so those fields may be null. Both inflate overloads
 * route through bind, so every entry point applies the same checks.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_web_view_player.xml, looked up by id.
 */
public final class ActivityWebViewPlayerBinding {
    public final LinearLayout rootView;
    public final LinearLayout contentLayout;
    /**
     * Built by ActivityWebViewPlayerFrameBinding.bind on the player_layout view, so its own
     * container has also been checked.
     */
    public final ActivityWebViewPlayerFrameBinding playerLayout;
    public final ActivityWebViewPlayerPdfBinding pdfLayout;
    public final TextView highQualityDownload;
    public final TextView lowQualityDownload;
    public final Button actionButton;
    /**
     * errorLayout and overlayLayout are two separate panel bindings over different views; each
     * panel's inner views are looked up unchecked.
     */
    public final ActivityWebViewPlayerPanelBinding errorLayout;
    public final ActivityWebViewPlayerPanelBinding overlayLayout;
    /** The overlay panel, under the name the page-load callbacks read. */
    public final ActivityWebViewPlayerPanelBinding overlay;

    public final EditText commentInput;
    /** The recording's title, its web player, its controls and its comments. */
    public final TextView titleView;
    public final WebView webView;
    public final Button commentsButton;
    public final Button pdfButton;
    public final Button pdfDownloadButton;
    public final Button quizButton;
    public final Button fullscreenButton;
    public final Button devicePdfButton;
    public final RecyclerView commentsList;

    /**
     * Receives the views bind already verified, then looks up the rest itself with findViewById;
     * those later fields are not checked and are null for ids absent from the layout.
     */
    private ActivityWebViewPlayerBinding(LinearLayout rootView, LinearLayout contentLayout, ActivityWebViewPlayerFrameBinding playerLayout, ActivityWebViewPlayerPdfBinding pdfLayout, TextView highQualityDownload, TextView lowQualityDownload, Button actionButton, ActivityWebViewPlayerPanelBinding errorLayout, ActivityWebViewPlayerPanelBinding overlayLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.playerLayout = playerLayout;
        this.pdfLayout = pdfLayout;
        this.highQualityDownload = highQualityDownload;
        this.lowQualityDownload = lowQualityDownload;
        this.actionButton = actionButton;
        this.errorLayout = errorLayout;
        this.overlayLayout = overlayLayout;
        // overlay and overlayLayout hold the same panel binding object, so state set through one
        // is seen through the other.
        this.overlay = overlayLayout;
        this.commentInput = rootView.findViewById(R.id.comment_input);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.webView = rootView.findViewById(R.id.web_view);
        this.commentsButton = rootView.findViewById(R.id.comments_button);
        this.pdfButton = rootView.findViewById(R.id.pdf_button);
        this.pdfDownloadButton = rootView.findViewById(R.id.pdf_download_button);
        this.quizButton = rootView.findViewById(R.id.quiz_button);
        this.fullscreenButton = rootView.findViewById(R.id.fullscreen_button);
        this.devicePdfButton = rootView.findViewById(R.id.device_pdf_button);
        this.commentsList = rootView.findViewById(R.id.comments_list);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewPlayerBinding inflate(LayoutInflater inflater) {
        // Shorthand for a detached inflate: with a null parent and no attaching, the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityWebViewPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
        // view is added by hand below so bind receives the inflated root either way.
        View root = inflater.inflate(R.layout.activity_web_view_player, parent, false);
        if (attachToParent) {
            // When attachToParent is true a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sub-layouts are bound as soon as their root is found, so a missing view inside the player
     * frame or PDF pane throws from that nested bind before the remaining top-level ids are
     * checked.
     */
    public static ActivityWebViewPlayerBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.player_layout;
            View playerLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (playerLayoutView == null) {
                break missingId;
            }
            ActivityWebViewPlayerFrameBinding playerLayout = ActivityWebViewPlayerFrameBinding.bind(playerLayoutView);
            id = R.id.pdf_layout;
            View pdfLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (pdfLayoutView == null) {
                break missingId;
            }
            ActivityWebViewPlayerPdfBinding pdfLayout = ActivityWebViewPlayerPdfBinding.bind(pdfLayoutView);
            id = R.id.high_quality_download;
            TextView highQualityDownload = ViewBindings.findChildViewById(rootView, id);
            if (highQualityDownload == null) {
                break missingId;
            }
            id = R.id.low_quality_download;
            TextView lowQualityDownload = ViewBindings.findChildViewById(rootView, id);
            if (lowQualityDownload == null) {
                break missingId;
            }
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.error_layout;
            View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutView == null) {
                break missingId;
            }
            ActivityWebViewPlayerPanelBinding errorLayout = ActivityWebViewPlayerPanelBinding.bind(errorLayoutView);
            id = R.id.overlay_layout;
            View overlayLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayoutView == null) {
                break missingId;
            }
            ActivityWebViewPlayerPanelBinding overlayLayout = ActivityWebViewPlayerPanelBinding.bind(overlayLayoutView);
            // The root cast happens only after every required view is found, so a wrong root type
            // shows up as ClassCastException, not the missing-view exception.
            return new ActivityWebViewPlayerBinding((LinearLayout) rootView, contentLayout, playerLayout, pdfLayout, highQualityDownload, lowQualityDownload, actionButton, errorLayout, overlayLayout);
        }
        // Example: if content_layout, player_layout and pdf_layout resolve but
        // high_quality_download does not, id holds R.id.high_quality_download and the exception
        // names that resource; getResourceName runs only on this failure path.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
