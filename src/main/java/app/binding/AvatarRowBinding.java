/*
 * Holds the three views of a row that shows a circular image beside a name label. All three are
 * set once in the constructor and exposed as final fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarRowBinding {
    public final LinearLayout root;
    public final CircleImageView avatar;
    public final TextView nameText;

    public AvatarRowBinding(CircleImageView mainPhoto, LinearLayout linearLayout, TextView region_name) {
        this.avatar = mainPhoto;
        this.root = linearLayout;
        this.nameText = region_name;
    }
}
