/*
 * Pairs an image with a text label, both fixed at construction; arguments map to fields by
 * position, not by name.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

public final class IconLabelBinding {
    public final ImageView icon;
    public final TextView label;

    public IconLabelBinding(ImageView logo, TextView headerSubTitle) {
        this.icon = logo;
        this.label = headerSubTitle;
    }
}
