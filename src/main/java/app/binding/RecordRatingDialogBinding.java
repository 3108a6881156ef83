/*
 * Inflates the record_rating_dialog layout and looks up its rating bar, submit button and title
 * directly in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of record_rating_dialog.xml, the screen of PlayerRecordYoutube2Activity. */
public final class RecordRatingDialogBinding {
    public final LinearLayout root;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final TextView title;

    private RecordRatingDialogBinding(LinearLayout root) {
        this.root = root;
        // Unlike bind in the other bindings, findViewById gives null rather than an exception when
        // an id is absent, so these fields may be null.
        ratingBar = root.findViewById(R.id.rating_bar);
        submitButton = root.findViewById(R.id.submit_button);
        title = root.findViewById(R.id.title);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RecordRatingDialogBinding inflate(LayoutInflater inflater) {
        // This cast makes a root that is not a LinearLayout throw ClassCastException.
        return new RecordRatingDialogBinding((LinearLayout) inflater.inflate(R.layout.record_rating_dialog, null, false));
    }
}
