/*
 * Holds a frame container, a book order fragment and a label text view that the caller has already
 * found.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FrameLabelBinding {

    public final FrameLayout frame;
    public final app.ui2.BookOrderFragment header;
    public final TextView label;

    /**
     * Stores the references as passed, with no null checks.
     */
    public FrameLabelBinding(LinearLayout linearLayout, FrameLayout fragmentContainerView, app.ui2.BookOrderFragment bookOrderDetailFragment, TextView textView4) {
        this.frame = fragmentContainerView;
        this.header = bookOrderDetailFragment;
        this.label = textView4;
    }

}
