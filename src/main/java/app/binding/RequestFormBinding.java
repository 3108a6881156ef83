/*
 * Keeps a form's four text inputs and its two tappable LinearLayout rows in public final fields,
 * set once by the constructor from views the caller has already found.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Holds the views that RequestFormFragment looks up in the layout it inflates and passes in. */
public final class RequestFormBinding {
    public final EditText commentInput;
    public final EditText examInput;
    public final EditText subjectInput;
    public final EditText topicInput;
    public final LinearLayout submitRequest;
    public final LinearLayout uploadImage;

    /**
     * Each stored field takes the argument of the same name; the three leading arguments have no
     * matching field.
     */
    public RequestFormBinding(ScrollView rootView, ImageView imageView, CircleImageView circleImageView, EditText commentInput, EditText examInput, EditText subjectInput, EditText topicInput, LinearLayout submitRequest, LinearLayout uploadImage) {
        this.commentInput = commentInput;
        this.examInput = examInput;
        this.subjectInput = subjectInput;
        this.topicInput = topicInput;
        this.submitRequest = submitRequest;
        this.uploadImage = uploadImage;
    }
}
