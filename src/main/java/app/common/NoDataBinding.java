package app.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/**
 * The empty-state views (the no_data layout): an image, texts and a button, shown when a list has
 * nothing to show. Callers cast the views to the types they need. Two adapters build their card
 * holders from it with their own views; then the fields they do not pass stay null.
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

    private NoDataBinding(LinearLayout rootView, ImageView image, TextView title, TextView noDataText,
            TextView text, TextView message, TextView emptyText, Button button) {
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

    public static NoDataBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new NoDataBinding((LinearLayout) rootView, image, title, noDataText, text, message, emptyText, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
