/*
 * Holds a card whose content is one text view, built either from views the caller already has or
 * by bind, which finds the info child inside a card. The info and title fields always refer to the
 * same TextView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.qumfjx.qqfzms.R;

public final class CardInfoBinding {

    public final View root;
    public final TextView info;
    /** The option text, under the name OmrOptionAdapter uses. */
    public final TextView title;

    /**
     * Form whose root is itself a TextView: the first argument fills both info and title, and the
     * second becomes root.
     */
    public CardInfoBinding(TextView textView, TextView rootView) {
        info = textView;
        title = textView;
        root = rootView;
    }

    public CardInfoBinding(CardView rootView, TextView textView) {
        root = rootView;
        info = textView;
        title = textView;
    }

    /**
     * Throws NullPointerException naming the info ID when that child is not found. The cast to
     * CardView fails with ClassCastException if the view is some other type.
     */
    public static CardInfoBinding bind(View view) {

        int resId = R.id.info;
        TextView info = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
        if (info == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CardInfoBinding((CardView) view, info);
    }

}
