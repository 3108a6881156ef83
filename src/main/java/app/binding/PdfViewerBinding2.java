package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qumfjx.qqfzms.R;

/** View binding of the pdf_viewer layout. */
public final class PdfViewerBinding2 {
    public final Button downloadButton;
    public final MaterialButton orientationButton;

    private PdfViewerBinding2(LinearLayout rootView, Button downloadButton, MaterialButton orientationButton) {
        this.downloadButton = downloadButton;
        this.orientationButton = orientationButton;
    }

    public static PdfViewerBinding2 inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.pdf_viewer, null, false));
    }

    public static PdfViewerBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.download_button;
            Button downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.orientation_button;
            MaterialButton orientationButton = ViewBindings.findChildViewById(rootView, id);
            if (orientationButton == null) {
                break missingId;
            }

            return new PdfViewerBinding2((LinearLayout) rootView, downloadButton, orientationButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
