/*
 * Binds an already inflated card slider layout: bind finds the single CardSliderViewPager child
 * and wraps it, with pager as a second name for the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.github.islamkhsh.CardSliderViewPager;
import com.qumfjx.qqfzms.R;

/**
 * Views of card_slider.xml, looked up by id.
 */
public final class CardSliderBinding {
    public final LinearLayout rootView;
    public final CardSliderViewPager cardSlider;
    public final CardSliderViewPager pager;

    private CardSliderBinding(LinearLayout rootView, CardSliderViewPager cardSlider) {
        this.rootView = rootView;
        this.cardSlider = cardSlider;
        this.pager = cardSlider;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming card_slider when that child is absent, and
     * ClassCastException when the root is not a LinearLayout. No inflate method exists here, so
     * the caller must supply the view tree.
     */
    public static CardSliderBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.card_slider;
            CardSliderViewPager cardSlider = ViewBindings.findChildViewById(rootView, id);
            if (cardSlider == null) {
                break missingId;
            }
            return new CardSliderBinding((LinearLayout) rootView, cardSlider);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
