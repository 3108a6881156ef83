/*
 * Holds a frame, a text view and a toolbar binding, all passed in by the caller, as final fields.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FrameTextBinding {

    public final FrameLayout frame;

    public final TextView text;

    public final ToolbarBinding toolbar;

    public FrameTextBinding(LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ToolbarBinding toolbarBinding) {
        this.frame = frameLayout;
        this.text = textView;
        this.toolbar = toolbarBinding;
    }
}
