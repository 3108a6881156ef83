/*
 * Clickable span that resets a description to its full text and re-applies truncation. The full
 * text is read from the view's tag and AppUtils.makeTextViewResizable is called again. With the
 * flag set, it uses no line limit (-1) and a "See Less" link. Otherwise it uses three lines and a
 * "View Full Description" link.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import com.appx.core.model.MySpannable;

public final class ExpandCollapseSpan extends MySpannable {
    public final boolean expanded;
    public final TextView textView;

    public ExpandCollapseSpan(boolean z, TextView textView) {
        super(false);
        this.expanded = z;
        this.textView = textView;
    }

    @Override // com.appx.core.model.MySpannable, android.text.style.ClickableSpan
    public final void onClick(View view) {
        if (this.expanded) {
            TextView textView = this.textView;
            // Setting the same layout params again requests a new layout pass before the text
            // changes.
            textView.setLayoutParams(textView.getLayoutParams());
            TextView textView2 = this.textView;
            // The tag must hold the full text; a null tag throws NullPointerException.
            textView2.setText(textView2.getTag().toString(), TextView.BufferType.SPANNABLE);
            this.textView.invalidate();
            AppUtils.makeTextViewResizable(this.textView, -1, "See Less", false);
            return;
        }
        TextView textView3 = this.textView;
        textView3.setLayoutParams(textView3.getLayoutParams());
        TextView textView4 = this.textView;
        textView4.setText(textView4.getTag().toString(), TextView.BufferType.SPANNABLE);
        this.textView.invalidate();
        AppUtils.makeTextViewResizable(this.textView, 3, "... View Full Description", true);
    }
}
