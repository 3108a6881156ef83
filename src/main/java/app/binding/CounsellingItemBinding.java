/*
 * Holds the CardView root of counselling_item; inflate builds that layout and can add it to a
 * parent, and bind wraps a given root without looking up any children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import com.qumfjx.qqfzms.R;

/**
 * Views of counselling_item.xml, looked up by id.
 */
public final class CounsellingItemBinding {
    public final CardView rootView;

    private CounsellingItemBinding(CardView rootView) {
        this.rootView = rootView;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static CounsellingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CounsellingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.counselling_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CounsellingItemBinding bind(View rootView) {
        // A root that is not a CardView fails this cast with ClassCastException.
        return new CounsellingItemBinding((CardView) rootView);
    }
}
