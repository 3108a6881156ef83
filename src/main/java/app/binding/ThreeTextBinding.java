/*
 * Holds a LinearLayout root and three text views, all passed in by the caller, as final fields in
 * argument order.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ThreeTextBinding {

    public final LinearLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public ThreeTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
