package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that AllRecordAdapter looks up in the layout it inflates and passes in. */
public final class PdfRowBinding {
    public final LinearLayout root;
    public final LinearLayout infoButton;
    public final LinearLayout layout;
    public final ImageView lock;
    public final TextView name;
    public final TextView time;
    /** The info button, whose click a click on the row repeats. */
    public final LinearLayout pdfRow;

    public PdfRowBinding(LinearLayout rootView, ImageView icon, LinearLayout infoButton, LinearLayout layout, ImageView lock, TextView name, TextView time) {
        this.root = rootView;
        this.infoButton = infoButton;
        this.layout = layout;
        this.lock = lock;
        this.name = name;
        this.time = time;
        this.pdfRow = infoButton;
    }
}
