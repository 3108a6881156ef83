/*
 * Holder for two different instructor row layouts, each with its own constructor. Fields that the
 * chosen layout lacks are left null, so callers must know which constructor built the holder.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views that CourseUpSellAdapter and InstructorAdapter2 look up in the layouts they
 * inflate and pass in.
 */
public final class ItemInstructorBinding {
    /**
     * root and rootView always refer to the same view.
     */
    public final View root;
    public final View rootView;
    public final CheckBox checkBox;
    public final TextView discountPrice;
    public final ImageView image;
    public final TextView name;
    public final TextView price;
    public final TextView title;
    public final ImageView verified;

    /**
     * Row with a checkbox and prices: sets checkBox, discountPrice, image, price and title, while
     * name and verified stay null.
     */
    public ItemInstructorBinding(RelativeLayout rootView, CheckBox checkBox, TextView discountPrice, ImageView image, TextView price, TextView title) {
        this.root = rootView;
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.discountPrice = discountPrice;
        this.image = image;
        this.name = null;
        this.price = price;
        this.title = title;
        this.verified = null;
    }

    /**
     * Card row: sets image, which holds the CircleImageView, plus name and verified, while
     * checkBox, discountPrice, price and title stay null.
     */
    public ItemInstructorBinding(CardView rootView, TextView features, CircleImageView image, LinearLayout mainLayout, TextView name, ImageView verified) {
        this.root = rootView;
        this.rootView = rootView;
        this.checkBox = null;
        this.discountPrice = null;
        this.image = image;
        this.name = name;
        this.price = null;
        this.title = null;
        this.verified = verified;
    }
}
