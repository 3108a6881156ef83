/*
 * Checks that the test_item layout has all eleven required children and keeps them in public
 * fields. bind looks each id up in turn and stops at the first one missing, throwing a
 * NullPointerException that names it. Callers then set texts, icons and listeners through the
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the test_item layout. */
public final class TestItemBinding {
    /**
     * The RelativeLayout root is kept so callers can add listeners to the whole row.
     */
    public final RelativeLayout root;
    public final TextView actionText;
    public final ImageView arrowIcon;
    public final TextView attemptButton;
    public final TextView attemptText;
    /**
     * attemptedAction is only required to be a View, so any widget with that id passes the check.
     */
    public final View attemptedAction;
    public final LinearLayout itemLayout;
    public final ImageView lockIcon;
    public final LinearLayout testLayout;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView titleText;

    /**
     * Private: instances come only from bind, which guarantees that no field is null.
     */
    private TestItemBinding(RelativeLayout rootView, TextView actionText, ImageView arrowIcon, TextView attemptButton, TextView attemptText, View attemptedAction, LinearLayout itemLayout, ImageView lockIcon, LinearLayout testLayout, ImageView thumbnail, TextView title, TextView titleText) {
        this.root = rootView;
        this.actionText = actionText;
        this.arrowIcon = arrowIcon;
        this.attemptButton = attemptButton;
        this.attemptText = attemptText;
        this.attemptedAction = attemptedAction;
        this.itemLayout = itemLayout;
        this.lockIcon = lockIcon;
        this.testLayout = testLayout;
        this.thumbnail = thumbnail;
        this.title = title;
        this.titleText = titleText;
    }

    /**
     * The checks run in a fixed order from action_text to title_text. For example, a layout
     * without arrow_icon or lock_icon throws for arrow_icon, because that lookup comes first.
     */
    public static TestItemBinding bind(View rootView) {
        // id is declared outside the labelled block so that its last value, the id that failed, is
        // still readable after the break.
        int id;
        // The labelled block replaces eleven separate throw statements. Every failed lookup leaves
        // it through break, and only a complete set of views reaches the return inside it.
        missingId: {
            id = R.id.action_text;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id.
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.arrow_icon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.attempt_button;
            TextView attemptButton = ViewBindings.findChildViewById(rootView, id);
            if (attemptButton == null) {
                break missingId;
            }

            id = R.id.attempt_text;
            TextView attemptText = ViewBindings.findChildViewById(rootView, id);
            if (attemptText == null) {
                break missingId;
            }

            id = R.id.attempted_action;
            View attemptedAction = ViewBindings.findChildViewById(rootView, id);
            if (attemptedAction == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.lock_icon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.test_layout;
            LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
            if (testLayout == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout at the top of test_item; any other root type throws
            // ClassCastException after all eleven lookups have passed.
            return new TestItemBinding((RelativeLayout) rootView, actionText, arrowIcon, attemptButton, attemptText, attemptedAction, itemLayout, lockIcon, testLayout, thumbnail, title, titleText);
        }
        // getResourceName turns the failing integer id into its resource name, so the message
        // names the view, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
