package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Holds the views that RequestFormFragment looks up in the layout it inflates and passes in. */
public final class RequestFormBinding {
    public final LinearLayout submitRequest;

    public RequestFormBinding(ScrollView rootView, ImageView imageView, CircleImageView circleImageView, EditText editText, EditText editText2, EditText editText3, EditText editText4, LinearLayout linearLayout, LinearLayout submitRequest) {
        this.submitRequest = submitRequest;
    }
}
