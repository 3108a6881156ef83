/*
 * Binds the views of a content list item, whose root is a RelativeLayout, by looking up each child
 * by ID and keeping the found views in final fields. bind is the entry point; the constructor only
 * stores what bind found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;

public final class ContentItemBinding {
    public final TextView titleText;
    public final TextView viewText;
    public final ImageView lockIcon;
    public final ImageView enterIcon;
    public final TextView contentsText;
    public final ImageView iconView;
    public final RelativeLayout root;
    public final TextView freeContentText;

    public ContentItemBinding(RelativeLayout rootView, TextView contents, ImageView enter, TextView freeContent, ImageView icon, ImageView lock, TextView title, TextView view) {
        this.root = rootView;
        this.contentsText = contents;
        this.enterIcon = enter;
        this.freeContentText = freeContent;
        this.iconView = icon;
        this.lockIcon = lock;
        this.titleText = title;
        this.viewText = view;
    }

    /**
     * Children are checked in a fixed order, and id is set before each lookup, so when one is
     * missing the exception names the first absent view. For example, with contents and enter
     * present but free_content absent, the message ends with the full resource name of
     * free_content from getResourceName. All eight lookups must succeed for a binding to be
     * returned.
     */
    public static ContentItemBinding bind(View rootView) {
        int id = R.id.contents;
        TextView contents = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.contents);
        if (contents != null) {
            id = R.id.enter;
            ImageView enter = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.enter);
            if (enter != null) {
                id = R.id.free_content;
                TextView freeContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.free_content);
                if (freeContent != null) {
                    id = com.qumfjx.qqfzms.R.id.icon;
                    ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.qumfjx.qqfzms.R.id.icon);
                    if (icon != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.lock);
                        if (lock != null) {
                            id = R.id.main_layout;
                            LinearLayout mainLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.main_layout);
                            if (mainLayout != null) {
                                id = com.qumfjx.qqfzms.R.id.title;
                                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.qumfjx.qqfzms.R.id.title);
                                if (title != null) {
                                    id = R.id.view;
                                    TextView view = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view);
                                    if (view != null) {
                                        // rootView must itself be a RelativeLayout; otherwise this
                                        // cast throws ClassCastException after every child was
                                        // found.
                                        return new ContentItemBinding((RelativeLayout) rootView, contents, enter, freeContent, icon, lock, title, view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException with the same message format that the other bind and
        // inflate methods here use.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
