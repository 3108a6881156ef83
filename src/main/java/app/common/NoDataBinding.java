package app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/**
 * The empty-state views: an image, texts and a button, shown when a list has nothing to show.
 * Callers cast the views to the types they need. Two adapters build their card holders from it
 * with their own views; then the fields they do not pass stay null.
 */
public final class NoDataBinding {
    private final View rootView;
    private final View button;
    public final View lytParent;
    public final View image;
    public final View title;
    public final View noDataText;
    public final View text;
    public final View message;
    public final View emptyText;
    public final View name;
    public final View subject;

    private NoDataBinding(View rootView, View image, View title, View noDataText, View text, View message,
            View emptyText, View button) {
        this.rootView = rootView;
        this.lytParent = rootView;
        this.image = image;
        this.title = title;
        this.noDataText = noDataText;
        this.text = text;
        this.message = message;
        this.emptyText = emptyText;
        this.button = button;
        this.name = null;
        this.subject = null;
    }

    /** A home tile card: its image, its inner card and its title. variant: the tile kind. */
    public NoDataBinding(CardView rootView, ImageView image, CardView lytParent, TextView title, int variant) {
        this.rootView = rootView;
        this.lytParent = lytParent;
        this.image = image;
        this.title = title;
        this.noDataText = null;
        this.text = null;
        this.message = null;
        this.emptyText = null;
        this.button = null;
        this.name = null;
        this.subject = null;
    }

    /** A faculty card: its picture, name and subject. variant: the card kind. */
    public NoDataBinding(CardView rootView, ImageView image, TextView name, TextView subject, int variant) {
        this.rootView = rootView;
        this.lytParent = rootView;
        this.image = image;
        this.title = null;
        this.noDataText = null;
        this.text = null;
        this.message = null;
        this.emptyText = null;
        this.button = null;
        this.name = name;
        this.subject = subject;
    }

    public View getRoot() {
        return rootView;
    }

    public View getLayout() {
        return rootView;
    }

    public View getButton() {
        return button;
    }

    /**
     * Binds the empty-state views under rootView. Screens lay out different subsets of them (an
     * image, a title, a message, a button...), so a view that is not there stays null; only the
     * root itself is required. The shared no-data layout has no text of its own: its message is
     * the text that screens write ("please wait", "no data").
     */
    public static NoDataBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        View text = ViewBindings.findChildViewById(rootView, R.id.text);
        return new NoDataBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.image),
                ViewBindings.findChildViewById(rootView, R.id.title),
                ViewBindings.findChildViewById(rootView, R.id.no_data_text),
                text != null ? text : ViewBindings.findChildViewById(rootView, R.id.no_data_text),
                ViewBindings.findChildViewById(rootView, R.id.message),
                ViewBindings.findChildViewById(rootView, R.id.empty_text),
                ViewBindings.findChildViewById(rootView, R.id.button));
    }
}
