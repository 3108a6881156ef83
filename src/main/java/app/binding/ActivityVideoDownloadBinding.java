/*
 * Inflates the recording screen and resolves its player, download choices, overlays, PDF pane,
 * status panes and comment views in one constructor pass. Three nested holders group related views
 * and search the same root, and loadingView is a second name for the progress layout rather than
 * its own view. Every lookup is unchecked, so any id absent from the inflated layout yields a null
 * field instead of an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qumfjx.qqfzms.R;

/** Views of activity_video_download.xml, the screen of VideoDownloadActivity. */
public final class ActivityVideoDownloadBinding {
    public final LinearLayout root;
    public final EditText commentInput;
    public final FrameLayout contentLayout;
    public final TextView downloadHighQuality;
    public final TextView downloadLowQuality;
    public final FrameLayout forwardOverlay;
    public final Button markCompletedButton;
    public final FrameLayout playerControls;
    public final FrameLayout progressLayout;
    public final TextView statusView;
    public final NoDataLayout noDataLayout;
    public final PdfLayout pdfLayout;
    public final StatusLayout statusLayout;
    /**
     * The rewind overlay, under the name ActionTask hides it by: ClickHandler2 shows it and hides it
     * 400 ms later, as ClickDispatcher does the forward overlay.
     */
    public final FrameLayout loadingView;
    /** The recording's title, player, controls and comments. */
    public final TextView titleView;
    public final PlayerView playerView;
    public final Button rewindButton;
    public final Button forwardButton;
    public final Button commentsButton;
    public final Button pdfButton;
    public final Button quizButton;
    public final Button rateButton;
    public final Button devicePdfButton;
    public final Button sendButton;
    public final RecyclerView commentsList;

    /**
     * Holder for the no-data panel; it finds its view from the parent passed in, which is the
     * screen root, so the id is resolved across the whole layout.
     */
    public static final class NoDataLayout {
        public final FrameLayout rootView;

        NoDataLayout(View parent) {
            rootView = parent.findViewById(R.id.no_data_layout_root_view);
        }
    }

    /**
     * Holder for the PDF viewer with its progress bar and progress text, all looked up from the
     * screen root by pdf_layout_-prefixed ids.
     */
    public static final class PdfLayout {
        public final PDFView pdfView;
        public final ProgressBar progressBar;
        public final TextView progressText;

        PdfLayout(View parent) {
            pdfView = parent.findViewById(R.id.pdf_layout_pdf_view);
            progressBar = parent.findViewById(R.id.pdf_layout_progress_bar);
            progressText = parent.findViewById(R.id.pdf_layout_progress_text);
        }
    }

    /**
     * Holder for the info, loading and play panes of the status area; its loadingView is a
     * different view from the outer class's loadingView alias.
     */
    public static final class StatusLayout {
        public final FrameLayout infoView;
        public final FrameLayout loadingView;
        public final FrameLayout playView;

        StatusLayout(View parent) {
            infoView = parent.findViewById(R.id.status_layout_info_view);
            loadingView = parent.findViewById(R.id.status_layout_loading_view);
            playView = parent.findViewById(R.id.status_layout_play_view);
        }
    }

    private ActivityVideoDownloadBinding(LinearLayout root) {
        this.root = root;
        commentInput = root.findViewById(R.id.comment_input);
        contentLayout = root.findViewById(R.id.content_layout);
        downloadHighQuality = root.findViewById(R.id.download_high_quality);
        downloadLowQuality = root.findViewById(R.id.download_low_quality);
        forwardOverlay = root.findViewById(R.id.forward_overlay);
        markCompletedButton = root.findViewById(R.id.mark_completed_button);
        playerControls = root.findViewById(R.id.player_controls);
        progressLayout = root.findViewById(R.id.progress_layout);
        statusView = root.findViewById(R.id.status_view);
        // The nested holders are built from root, not from a sub-layout, so their findViewById
        // calls scan the full tree of the screen.
        noDataLayout = new NoDataLayout(root);
        pdfLayout = new PdfLayout(root);
        statusLayout = new StatusLayout(root);
        // Alias, not a lookup: loadingView and progressLayout reference the same FrameLayout, so a
        // visibility change through either shows in both. This line must stay after
        // progressLayout's assignment, which the compiler enforces for the final field.
        loadingView = progressLayout;
        titleView = root.findViewById(R.id.title_view);
        playerView = root.findViewById(R.id.player_view);
        rewindButton = root.findViewById(R.id.rewind_button);
        forwardButton = root.findViewById(R.id.forward_button);
        commentsButton = root.findViewById(R.id.comments_button);
        pdfButton = root.findViewById(R.id.pdf_button);
        quizButton = root.findViewById(R.id.quiz_button);
        rateButton = root.findViewById(R.id.rate_button);
        devicePdfButton = root.findViewById(R.id.device_pdf_button);
        sendButton = root.findViewById(R.id.send_button);
        commentsList = root.findViewById(R.id.comments_list);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityVideoDownloadBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and cast to LinearLayout, which throws
        // ClassCastException if the root element is any other type.
        return new ActivityVideoDownloadBinding((LinearLayout) inflater.inflate(R.layout.activity_video_download, null, false));
    }
}
