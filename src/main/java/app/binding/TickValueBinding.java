/*
 * Binds a row with a tick image and a value text under a LinearLayout root. The root is stored as
 * both rootView and rootLayout, so both names reach the same view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class TickValueBinding {

    public final LinearLayout rootView;

    public final ImageView tick;

    public final TextView value;

    /** The root, under the name PlayerSettingsAdapter uses. */
    public final LinearLayout rootLayout;

    public TickValueBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.tick = imageView;
        this.value = textView;
        this.rootLayout = linearLayout;
    }

    /**
     * Looks up tick, then value. viewId keeps the ID tried last, so a missing value view makes the
     * exception name value. The root is cast to LinearLayout only after both views are found.
     */
    public static TickValueBinding bind(View view) {
        int viewId = R.id.tick;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.value;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (textView != null) {
                return new TickValueBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
