/*
 * Holds a card with a title, an image and an inner layout. It is built directly from views, or by
 * bind, which finds three children under the card by ID. The fields are typed as View and
 * ViewGroup because the two constructors fill them with different widget kinds.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.qumfjx.qqfzms.R;

public final class HomeCardBinding {

    public final CardView root;

    public final View homeLayout;
    public final View image;
    public final ViewGroup container;
    public final TextView title;

    /**
     * Text-only form: homeLayout and image are TextViews here and container is a RelativeLayout.
     * Callers must not cast them to LinearLayout or ImageView.
     */
    public HomeCardBinding(CardView cardView, TextView textView, TextView textView2, RelativeLayout relativeLayout, TextView textView3) {
        root = cardView;
        title = textView;
        homeLayout = textView2;
        container = relativeLayout;
        image = textView3;
    }

    public HomeCardBinding(CardView cardView, LinearLayout relativeLayout, ImageView imageView, CardView cardView2, TextView textView) {
        root = cardView;
        homeLayout = relativeLayout;
        image = imageView;
        container = cardView2;
        title = textView;
    }

    /**
     * Looks up home_layout, then image, then title, and stops at the first one missing. The card
     * itself is passed as both root and container.
     */
    public static HomeCardBinding bind(View view) {
        int resId;

        resId = R.id.home_layout;
        LinearLayout homeLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
        if(homeLayout != null) {

            resId = com.qumfjx.qqfzms.R.id.image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
            if(image != null) {
                CardView container = (CardView)view;

                resId = com.qumfjx.qqfzms.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
                if(title != null) {
                    return new HomeCardBinding(container, homeLayout,image,container,title);
                }
            }
        }

        // resId holds the ID of the lookup that failed, so the exception names that view.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
