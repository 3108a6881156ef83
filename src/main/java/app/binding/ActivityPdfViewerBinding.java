/*
 * Inflates activity_pdf_viewer, whose root is a RelativeLayout. The constructor looks up each bar,
 * the state panels, a PDFView and every control button once. The loading and error layouts are
 * held alongside the viewer, so the screen changes state by showing or hiding these fields,
 * without rebinding. A missing id leaves its field null, and a root of any other type fails the
 * cast in inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.qumfjx.qqfzms.R;

/** Views of activity_pdf_viewer.xml, the PDF viewer screen. */
public final class ActivityPdfViewerBinding {
    public final RelativeLayout root;
    public final LinearLayout topBar;
    public final LinearLayout bottomBar;
    /**
     * Typed as plain View, so any element class at viewer_layout can be assigned here without a
     * ClassCastException.
     */
    public final View viewerLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout pageLayout;
    public final LinearLayout controlsLayout;
    public final PDFView pdfView;
    /**
     * progress_bar and loader are two distinct ids, giving two separate progress indicators.
     */
    public final ProgressBar progressBar;
    public final ProgressBar loader;
    public final TextView loadingText;
    public final ImageView errorIcon;
    public final TextView errorMessage;
    public final Button fallbackButton;
    /**
     * A MaterialButton, unlike the plain Button fields. The element at orientation_button must be
     * that class, or the typed assignment in the constructor throws ClassCastException.
     */
    public final MaterialButton orientationButton;
    public final Button downloadButton;
    public final Button shareButton;
    public final Button menuButton;
    public final Button backButton;
    public final Button bookmarksButton;
    public final Button retryButton;

    private ActivityPdfViewerBinding(RelativeLayout root) {
        this.root = root;
        topBar = root.findViewById(R.id.top_bar);
        bottomBar = root.findViewById(R.id.bottom_bar);
        viewerLayout = root.findViewById(R.id.viewer_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
        errorLayout = root.findViewById(R.id.error_layout);
        pageLayout = root.findViewById(R.id.page_layout);
        controlsLayout = root.findViewById(R.id.controls_layout);
        pdfView = root.findViewById(R.id.pdf_view);
        progressBar = root.findViewById(R.id.progress_bar);
        loader = root.findViewById(R.id.loader);
        loadingText = root.findViewById(R.id.loading_text);
        errorIcon = root.findViewById(R.id.error_icon);
        errorMessage = root.findViewById(R.id.error_message);
        fallbackButton = root.findViewById(R.id.fallback_button);
        orientationButton = root.findViewById(R.id.orientation_button);
        downloadButton = root.findViewById(R.id.download_button);
        shareButton = root.findViewById(R.id.share_button);
        menuButton = root.findViewById(R.id.menu_button);
        backButton = root.findViewById(R.id.back_button);
        bookmarksButton = root.findViewById(R.id.bookmarks_button);
        retryButton = root.findViewById(R.id.retry_button);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The layout's top element must be a RelativeLayout for this cast to succeed.
     */
    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
        return new ActivityPdfViewerBinding((RelativeLayout) inflater.inflate(R.layout.activity_pdf_viewer, null, false));
    }
}
