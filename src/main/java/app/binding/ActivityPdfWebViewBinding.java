/*
 * Inflates activity_pdf_web_view and looks up its one floating action button on the root
 * LinearLayout. The field stays null if the layout has no fab id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qumfjx.qqfzms.R;

/** Views of activity_pdf_web_view.xml, the screen of PdfWebViewActivity. */
public final class ActivityPdfWebViewBinding {
    public final LinearLayout root;
    public final FloatingActionButton fab;

    /**
     * The only lookup, made once, so fab never changes after construction.
     */
    private ActivityPdfWebViewBinding(LinearLayout root) {
        this.root = root;
        fab = root.findViewById(R.id.fab);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPdfWebViewBinding inflate(LayoutInflater inflater) {
        return new ActivityPdfWebViewBinding((LinearLayout) inflater.inflate(R.layout.activity_pdf_web_view, null, false));
    }
}
