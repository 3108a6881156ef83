/*
 * Checks that an inflated layout contains its progress bar before handing back a binder, and
 * throws when the progress bar is missing. It also exposes two fixed attribute-id arrays and a
 * coroutine Symbol. bind looks the child up under the root, casts the root to RelativeLayout and
 * returns a new binder that holds no view references.
 */
package app.layout;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

import kotlinx.coroutines.internal.Symbol;

public final class LayoutBinder {
    /**
     * Attribute ids for a recycler view, mixing platform attributes with the app's own fast-scroll
     * and layout-manager attributes.
     */
    public static final int[] recyclerViewAttrs = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    public static final int[] tileViewAttrs = {com.qumfjx.qqfzms.R.attr.assetName, com.qumfjx.qqfzms.R.attr.panEnabled, com.qumfjx.qqfzms.R.attr.quickScaleEnabled, com.qumfjx.qqfzms.R.attr.src, com.qumfjx.qqfzms.R.attr.tileBackgroundColor, com.qumfjx.qqfzms.R.attr.zoomEnabled};
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");

    public static LayoutBinder bind(View view) {
        // findChildViewById searches the root's descendants by id. Null means the layout has no
        // progress bar, which leads to the exception below.
        if (((ProgressBar) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.progressBar)) != null) {
            // The root view is required to be a RelativeLayout
            RelativeLayout root = (RelativeLayout) view;
            // The cast above throws ClassCastException for any root that is not a RelativeLayout,
            // before a binder is returned.
            return new LayoutBinder();
        }
        // The id is turned into its full resource name so that the exception message names the
        // missing view.
        String resourceName = view.getResources().getResourceName(com.qumfjx.qqfzms.R.id.progressBar);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
