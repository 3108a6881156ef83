package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class LikeBinding {

    public final ImageView likeButton;

    /**
     * Typed Object; bind stores the like_details_parent LinearLayout here.
     */
    public final Object likeDetails;

    public final TextView likeText;

    /** The like_details_parent LinearLayout that likeDetails holds, typed (the course screen's name for it). */
    public final LinearLayout likeDetailsParent;

    public LikeBinding(RelativeLayout relativeLayout, View view, Object obj, View view2) {
        this.likeButton = (ImageView) view;
        this.likeDetails = obj;
        this.likeText = (TextView) view2;
        this.likeDetailsParent = (LinearLayout) obj;
    }

    /**
     * Requires btn_like, like_details_parent and text_like in that order; the root is cast to
     * RelativeLayout only after all three are found.
     */
    public static LikeBinding bind(View view) {
        int viewId = R.id.btn_like;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.like_details_parent;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (linearLayout != null) {
                viewId = R.id.text_like;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (textView != null) {
                    return new LikeBinding((RelativeLayout) view, imageView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
