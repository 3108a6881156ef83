/*
 * Inflates activity_streaming and gathers the video player and its controls, the quality and speed
 * selectors, the lecture actions, the chapter and comment lists, and a PDF area. Each view is
 * found with findViewById on the root LinearLayout in the constructor. Three nested holders group
 * the PDF views, the loading/content/controls trio and the empty-state view, each searching the
 * same root. Because of this, some views are reachable through two fields.
 * statusLayout.contentView and statusLayout.controlsView are the same views as contentLayout and
 * playerControls, and the quality spinner is exposed as both qualitySelector and optionSelector. A
 * missing id leaves its field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qumfjx.qqfzms.R;

/** Views of activity_streaming.xml, the recorded-video player. */
public final class ActivityStreamingBinding {
    public final LinearLayout root;
    /**
     * player_container and player_layout are separate ids, and both must be FrameLayouts for the
     * typed assignment to succeed.
     */
    public final FrameLayout playerContainer;
    public final FrameLayout playerLayout;
    public final PlayerView playerView;
    public final PlayerControlView playerControls;
    public final Button actionButton;
    public final ImageView fullscreenButton;
    public final LinearLayout landscapeLayout;
    /**
     * The element at quality_selector must be a MaterialSpinner, or the typed assignment throws
     * ClassCastException.
     */
    public final MaterialSpinner qualitySelector;
    /** The quality choice too, as the settings sheet's quality row reads it. */
    public final MaterialSpinner optionSelector;
    public final MaterialSpinner speedSelector;
    /**
     * Plain View found by content_layout, the same id that statusLayout.contentView uses, so both
     * fields hold one object.
     */
    public final View contentLayout;
    public final LinearLayout lectureLayout;
    public final TextView titleView;
    public final Button commentsButton;
    public final Button pdfButton;
    public final Button quizButton;
    public final Button rateButton;
    public final Button settingsButton;
    public final Button webPlayerButton;
    public final Button devicePdfButton;
    public final Button downloadPdfButton;
    public final Button sendButton;
    public final RecyclerView chaptersList;
    public final RecyclerView commentsList;
    public final Button highQualityButton;
    public final Button lowQualityButton;
    public final EditText commentInput;
    public final PdfLayout pdfLayout;
    public final StatusLayout statusLayout;
    public final NoDataLayout noDataLayout;

    /** The PDF of the lecture, shown under the player. */
    public static final class PdfLayout {
        public final FrameLayout root;
        public final PDFView pdfView;
        public final ProgressBar downloadProgress;
        public final TextView progressText;

        /**
         * pdf_layout becomes the holder's root, but the PDF view and progress views are searched
         * from parent, not from that root. They are therefore found wherever they sit in the
         * screen.
         */
        PdfLayout(View parent) {
            root = parent.findViewById(R.id.pdf_layout);
            pdfView = parent.findViewById(R.id.pdf_view);
            downloadProgress = parent.findViewById(R.id.download_progress);
            progressText = parent.findViewById(R.id.progress_text);
        }
    }

    /** Loading spinner, the content under the player and the player's controls. */
    public static final class StatusLayout {
        public final View loadingView;
        public final View contentView;
        public final View controlsView;

        /**
         * contentView and controlsView use ids that the outer constructor also looks up, so they
         * hold the same objects as contentLayout and playerControls. loadingView is found only
         * here.
         */
        StatusLayout(View parent) {
            loadingView = parent.findViewById(R.id.loading_view);
            contentView = parent.findViewById(R.id.content_layout);
            controlsView = parent.findViewById(R.id.player_controls);
        }
    }

    /** Shown instead of the content when there is nothing to play. */
    public static final class NoDataLayout {
        public final View root;

        /**
         * Found by no_data_layout on the screen root, and null if the layout lacks that id.
         */
        NoDataLayout(View parent) {
            root = parent.findViewById(R.id.no_data_layout);
        }
    }

    private ActivityStreamingBinding(LinearLayout root) {
        this.root = root;
        playerContainer = root.findViewById(R.id.player_container);
        playerLayout = root.findViewById(R.id.player_layout);
        playerView = root.findViewById(R.id.player_view);
        playerControls = root.findViewById(R.id.player_controls);
        actionButton = root.findViewById(R.id.action_button);
        fullscreenButton = root.findViewById(R.id.fullscreen_button);
        landscapeLayout = root.findViewById(R.id.landscape_layout);
        qualitySelector = root.findViewById(R.id.quality_selector);
        // Copied from qualitySelector instead of being looked up again, so the two fields always
        // hold the same object, including when it is null.
        optionSelector = qualitySelector;
        speedSelector = root.findViewById(R.id.speed_selector);
        contentLayout = root.findViewById(R.id.content_layout);
        lectureLayout = root.findViewById(R.id.lecture_layout);
        titleView = root.findViewById(R.id.title_view);
        commentsButton = root.findViewById(R.id.comments_button);
        pdfButton = root.findViewById(R.id.pdf_button);
        quizButton = root.findViewById(R.id.quiz_button);
        rateButton = root.findViewById(R.id.rate_button);
        settingsButton = root.findViewById(R.id.settings_button);
        webPlayerButton = root.findViewById(R.id.web_player_button);
        devicePdfButton = root.findViewById(R.id.device_pdf_button);
        downloadPdfButton = root.findViewById(R.id.download_pdf_button);
        sendButton = root.findViewById(R.id.send_button);
        chaptersList = root.findViewById(R.id.chapters_list);
        commentsList = root.findViewById(R.id.comments_list);
        highQualityButton = root.findViewById(R.id.high_quality_button);
        lowQualityButton = root.findViewById(R.id.low_quality_button);
        commentInput = root.findViewById(R.id.comment_input);
        // The holders are built last. Their lookups read only root, so they do not depend on the
        // fields above.
        pdfLayout = new PdfLayout(root);
        statusLayout = new StatusLayout(root);
        noDataLayout = new NoDataLayout(root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityStreamingBinding inflate(LayoutInflater inflater) {
        return new ActivityStreamingBinding((LinearLayout) inflater.inflate(R.layout.activity_streaming, null, false));
    }
}
