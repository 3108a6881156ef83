// Stand-in for the data binding library's text binding adapter (its runtime no registry serves here): the
// generated item bindings set their texts through it.
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /** Sets the text only when it differs from the shown one, so an unchanged value does not reset the view. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
