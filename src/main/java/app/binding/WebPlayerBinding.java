/*
 * Inflates or wraps the web player screen and gathers its views into one object, so the player
 * activity reaches the web view, its controls, download texts, comment input and included
 * sub-layouts through typed fields. bind looks up the required views one by one in a fixed order,
 * stops at the first that is absent and throws with that view's resource name. The included
 * status, watermark, PDF and toolbar layouts become nested binding objects once their roots are
 * found. Six further buttons and lists are fetched in the constructor without that check.
 * Instances are made only through inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the web_player layout. */
public final class WebPlayerBinding {
    public final LinearLayout rootLayout;
    public final Button actionButton;
    public final EditText commentInput;
    public final View controls;
    public final TextView downloadHighQuality;
    public final TextView downloadLowQuality;
    public final ImageView fullscreenIcon;
    public final View loadingView;
    public final Button markCompleteButton;
    /**
     * pdfLayout and toolbarInclude wrap included layouts through their own binding classes, whose
     * bind is called only after the included root has been found.
     */
    public final PdfViewerBinding pdfLayout;
    public final LinearLayout playerContainer;
    public final ProgressBar progressBar;
    public final ToolbarBinding toolbarInclude;
    public final WebView webView;
    /**
     * statusLayout and watermarkContainer are built by the nested classes below, so each of their
     * fields is non-null once the outer bind returns.
     */
    public final StatusLayoutBinding statusLayout;
    public final WatermarkContainerBinding watermarkContainer;
    /** The recording's controls and its lists, under the player. */
    public final Button commentsButton;
    public final Button pdfButton;
    public final Button quizButton;
    public final Button testButton;
    public final RecyclerView commentsList;
    public final RecyclerView chaptersList;

    /**
     * Private so every instance passes through bind, which has already checked the fifteen views
     * and sub-bindings passed after rootView; only the six fields set at the end can be null.
     */
    private WebPlayerBinding(LinearLayout rootView, Button actionButton, EditText commentInput, View controls, TextView downloadHighQuality, TextView downloadLowQuality, ImageView fullscreenIcon, View loadingView, Button markCompleteButton, PdfViewerBinding pdfLayout, LinearLayout playerContainer, ProgressBar progressBar, ToolbarBinding toolbarInclude, WebView webView, StatusLayoutBinding statusLayout, WatermarkContainerBinding watermarkContainer) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.commentInput = commentInput;
        this.controls = controls;
        this.downloadHighQuality = downloadHighQuality;
        this.downloadLowQuality = downloadLowQuality;
        this.fullscreenIcon = fullscreenIcon;
        this.loadingView = loadingView;
        this.markCompleteButton = markCompleteButton;
        this.pdfLayout = pdfLayout;
        this.playerContainer = playerContainer;
        this.progressBar = progressBar;
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;
        this.statusLayout = statusLayout;
        this.watermarkContainer = watermarkContainer;
        // These six use View.findViewById, which does not throw: if the layout lacks an id the
        // field stays null, so callers check commentsButton through chaptersList before use.
        this.commentsButton = rootView.findViewById(R.id.comments_button);
        this.pdfButton = rootView.findViewById(R.id.pdf_button);
        this.quizButton = rootView.findViewById(R.id.quiz_button);
        this.testButton = rootView.findViewById(R.id.test_button);
        this.commentsList = rootView.findViewById(R.id.comments_list);
        this.chaptersList = rootView.findViewById(R.id.chapters_list);
    }

    /**
     * Inflates with no parent and without attaching, so the returned rootLayout is detached until
     * the caller adds it somewhere; any missing required view throws from bind.
     */
    public static WebPlayerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.web_player, null, false));
    }

    public static WebPlayerBinding bind(View rootView) {
        // id always holds the last resource id tried; for example, if comment_input is absent the
        // break leaves id equal to R.id.comment_input and the message below names that view.
        int id;
        // Any break jumps past the return to the throw after the block, and passing every check
        // reaches the return, so the throw runs only when a required view is missing.
        missingId: {
            id = R.id.action_button;
            // ViewBindings.findChildViewById searches beneath rootView and returns null when
            // nothing there has the id, which is the case each check below tests.
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.comment_input;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.controls;
            View controls = ViewBindings.findChildViewById(rootView, id);
            if (controls == null) {
                break missingId;
            }

            id = R.id.download_high_quality;
            TextView downloadHighQuality = ViewBindings.findChildViewById(rootView, id);
            if (downloadHighQuality == null) {
                break missingId;
            }

            id = R.id.download_low_quality;
            TextView downloadLowQuality = ViewBindings.findChildViewById(rootView, id);
            if (downloadLowQuality == null) {
                break missingId;
            }

            id = R.id.fullscreen_icon;
            ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenIcon == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.mark_complete_button;
            Button markCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (markCompleteButton == null) {
                break missingId;
            }

            // Only the root of the included pdf_layout is checked here; its inner views are
            // resolved by PdfViewerBinding.bind.
            id = R.id.pdf_layout;
            View pdfLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (pdfLayoutView == null) {
                break missingId;
            }
            PdfViewerBinding pdfLayout = PdfViewerBinding.bind(pdfLayoutView);

            id = R.id.player_container;
            LinearLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar_include;
            View toolbarIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIncludeView == null) {
                break missingId;
            }
            ToolbarBinding toolbarInclude = ToolbarBinding.bind(toolbarIncludeView);

            // Unlike the snake_case ids around it, this id is webView, so the resource must keep
            // exactly that name for R.id.webView to resolve.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.status_layout;
            View statusLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (statusLayoutView == null) {
                break missingId;
            }
            StatusLayoutBinding statusLayout = StatusLayoutBinding.bind(statusLayoutView);

            id = R.id.watermark_container;
            View watermarkContainerView = ViewBindings.findChildViewById(rootView, id);
            if (watermarkContainerView == null) {
                break missingId;
            }
            WatermarkContainerBinding watermarkContainer = WatermarkContainerBinding.bind(watermarkContainerView);

            // The layout's root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException even when every view was found.
            return new WebPlayerBinding((LinearLayout) rootView, actionButton, commentInput, controls, downloadHighQuality, downloadLowQuality, fullscreenIcon, loadingView, markCompleteButton, pdfLayout, playerContainer, progressBar, toolbarInclude, webView, statusLayout, watermarkContainer);
        }
        // getResourceName turns the numeric id into its full package, type and entry name, so a
        // missing web view is reported by the entry webView, not by a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that no longer matches fail at binding time, not later at
        // the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The included status_layout views. */
    public static final class StatusLayoutBinding {
        /**
         * root is the included layout's own view; the five others are found beneath it and are all
         * non-null once bind returns.
         */
        public final View root;
        public final View loadingView;
        public final View playView;
        public final View infoView;
        public final View contentView;
        public final View controlsView;

        private StatusLayoutBinding(View root, View loadingView, View playView, View infoView, View contentView, View controlsView) {
            this.root = root;
            this.loadingView = loadingView;
            this.playView = playView;
            this.infoView = infoView;
            this.contentView = contentView;
            this.controlsView = controlsView;
        }

        /**
         * Package-private and called from the outer bind with the view found for status_layout; it
         * checks five children in order and throws naming the first absent one, which propagates
         * out of the outer bind.
         */
        static StatusLayoutBinding bind(View rootView) {
            int id;
            missingId: {
                id = R.id.loading_view;
                View loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView == null) {
                    break missingId;
                }

                id = R.id.play_view;
                View playView = ViewBindings.findChildViewById(rootView, id);
                if (playView == null) {
                    break missingId;
                }

                id = R.id.info_view;
                View infoView = ViewBindings.findChildViewById(rootView, id);
                if (infoView == null) {
                    break missingId;
                }

                id = R.id.content_view;
                View contentView = ViewBindings.findChildViewById(rootView, id);
                if (contentView == null) {
                    break missingId;
                }

                id = R.id.controls_view;
                View controlsView = ViewBindings.findChildViewById(rootView, id);
                if (controlsView == null) {
                    break missingId;
                }

                return new StatusLayoutBinding(rootView, loadingView, playView, infoView, contentView, controlsView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /** The included watermark_container views. */
    public static final class WatermarkContainerBinding {
        public final View root;
        public final TextView watermarkText;

        private WatermarkContainerBinding(View root, TextView watermarkText) {
            this.root = root;
            this.watermarkText = watermarkText;
        }

        /**
         * Needs only watermark_text; if the container has no such descendant the outer bind fails
         * with that id's name.
         */
        static WatermarkContainerBinding bind(View rootView) {
            int id;
            missingId: {
                id = R.id.watermark_text;
                TextView watermarkText = ViewBindings.findChildViewById(rootView, id);
                if (watermarkText == null) {
                    break missingId;
                }

                return new WatermarkContainerBinding(rootView, watermarkText);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
