/*
 * Binds a study-material card. bind takes an already inflated root, finds the button, the inner
 * card and the category text below it, and returns them in one holder, or throws a
 * NullPointerException naming the first ID it could not find. The root itself must be a CardView,
 * since it is cast only after all three lookups succeed.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the horizontal_home_study_material_item layout. */
public final class HomeStudyMaterialItemBinding {
    public final CardView root;
    public final Button button;
    public final CardView card;
    public final TextView category;

    private HomeStudyMaterialItemBinding(CardView rootView, Button button, CardView card, TextView category) {
        this.root = rootView;
        this.button = button;
        this.card = card;
        this.category = category;
    }

    public static HomeStudyMaterialItemBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the ID that failed.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            return new HomeStudyMaterialItemBinding((CardView) rootView, button, card, category);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
