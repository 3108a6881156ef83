/*
 * Binds activity_test_omr through bind, which requires seven children and wraps the header, bottom
 * bar and summary sheet in their own binding classes before building the object. The constructor
 * then sets rootLayout and primaryButton from what bind passed in. It also binds an overlay panel
 * found with findViewById, which bind does not check. Both inflate overloads end in bind, so the
 * checks always run in the same order: header, timer, loading layout, progress bar, PDF view,
 * bottom layout, summary sheet.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_test_omr.xml, looked up by id.
 */
public final class ActivityTestOmrBinding {
    public final LinearLayout rootView;
    /**
     * Binding for the header view, built in bind from the child whose id is header.
     */
    public final ActivityTestOmrHeaderBinding header;
    public final TextView timerText;
    public final LinearLayout loadingLayout;
    public final ProgressBar progressBar;
    public final PDFView pdfView;
    public final ActivityTestOmrBottomBinding bottomLayout;
    public final ActivityTestOmrSummaryBinding summarySheet;
    /** The root, for the snackbars; and the bottom bar's primary button, whose click others repeat. */
    public final LinearLayout rootLayout;
    public final Button primaryButton;
    /** The panel laid over the test, which its close click hides. */
    public final ActivityWebViewPlayerPanelBinding overlayLayout;

    /**
     * The aliases are set after the checked fields. rootLayout is the same object as rootView, and
     * primaryButton is read from bottomLayout, which therefore must be non-null here; bind ensures
     * this.
     */
    private ActivityTestOmrBinding(LinearLayout rootView, ActivityTestOmrHeaderBinding header, TextView timerText, LinearLayout loadingLayout, ProgressBar progressBar, PDFView pdfView, ActivityTestOmrBottomBinding bottomLayout, ActivityTestOmrSummaryBinding summarySheet) {
        this.rootView = rootView;
        this.header = header;
        this.timerText = timerText;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.pdfView = pdfView;
        this.bottomLayout = bottomLayout;
        this.summarySheet = summarySheet;
        this.rootLayout = rootView;
        this.primaryButton = bottomLayout.primaryButton;
        // Looked up without the null check that bind applies to the other children, and passed as
        // found to ActivityWebViewPlayerPanelBinding.bind.
        this.overlayLayout = ActivityWebViewPlayerPanelBinding.bind(rootView.findViewById(R.id.overlay_layout));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTestOmrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent itself, so bind receives the layout's own
     * root and not the parent.
     */
    public static ActivityTestOmrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_omr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in turn, and wraps each of the three that has its own binding as soon as
     * it is found, before any later id is checked. The first absent id breaks out of the block
     * with id still set to it. For example, if the header and timer are found but loading_layout
     * is not, id is left at R.id.loading_layout. rootView must be a LinearLayout for the final
     * cast.
     */
    public static ActivityTestOmrBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            ActivityTestOmrHeaderBinding header = ActivityTestOmrHeaderBinding.bind(headerView);
            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.pdf_view;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutView == null) {
                break missingId;
            }
            ActivityTestOmrBottomBinding bottomLayout = ActivityTestOmrBottomBinding.bind(bottomLayoutView);
            id = R.id.summary_sheet;
            View summarySheetView = ViewBindings.findChildViewById(rootView, id);
            if (summarySheetView == null) {
                break missingId;
            }
            ActivityTestOmrSummaryBinding summarySheet = ActivityTestOmrSummaryBinding.bind(summarySheetView);
            return new ActivityTestOmrBinding((LinearLayout) rootView, header, timerText, loadingLayout, progressBar, pdfView, bottomLayout, summarySheet);
        }
        // Reached only after a break. It converts the failing id into its resource name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
