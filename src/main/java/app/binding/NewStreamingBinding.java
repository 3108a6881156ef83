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

/** View holder for the new_streaming layout. */
public final class NewStreamingBinding {
    public final EditText commentEditText;
    public final Button markCompletedButton;
    public final PdfViewerBinding pdfLayout;
    public final PlayerControlView playerControlView;
    public final MaterialSpinner qualitySpinner;
    public final TextView tvDownloadHighQuality;
    public final TextView tvDownloadLowQuality;

    private NewStreamingBinding(LinearLayout rootView, EditText commentEditText, Button markCompletedButton, PdfViewerBinding pdfLayout, PlayerControlView playerControlView, MaterialSpinner qualitySpinner, TextView tvDownloadHighQuality, TextView tvDownloadLowQuality) {
        this.commentEditText = commentEditText;
        this.markCompletedButton = markCompletedButton;
        this.pdfLayout = pdfLayout;
        this.playerControlView = playerControlView;
        this.qualitySpinner = qualitySpinner;
        this.tvDownloadHighQuality = tvDownloadHighQuality;
        this.tvDownloadLowQuality = tvDownloadLowQuality;
    }

    public static NewStreamingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.new_streaming, null, false));
    }

    public static NewStreamingBinding bind(View rootView) {
        int id;
        missingId: {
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

            id = R.id.pdf_layout;
            View pdfLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (pdfLayoutView == null) {
                break missingId;
            }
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

            return new NewStreamingBinding((LinearLayout) rootView, commentEditText, markCompletedButton, pdfLayout, playerControlView, qualitySpinner, tvDownloadHighQuality, tvDownloadLowQuality);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
