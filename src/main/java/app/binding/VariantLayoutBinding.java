/*
 * Gives several unrelated layouts one holder type by storing their views in generic slots:
 * container, layout, extra, primaryView and secondaryView. The typed getters cast a slot back to a
 * widget type. Which slot holds what differs per constructor. Variants 1, 2, 4, 5 and 6 are fixed
 * by their constructors, while the first constructor takes the variant from the caller. A getter
 * only works for a variant whose slot has the matching type; otherwise the cast throws
 * ClassCastException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.CourseItemAdapter;

import app.common.NoDataBinding;

/**
 * View holder shared by several layouts; {@code variant} tells which constructor filled the fields.
 */
public final class VariantLayoutBinding {

    public final int variant;
    public final Object container;
    public final Object layout;
    public final Object extra;
    public final View primaryView;
    public final View secondaryView;

    public VariantLayoutBinding(ViewGroup root, FrameLayout container, Object extra, View primary, View secondary, int variant) {
        this.variant = variant;
        this.container = root;
        this.layout = container;
        this.extra = extra;
        this.primaryView = primary;
        this.secondaryView = secondary;
    }

    /**
     * Reads container for every variant. This fits variant 1, and variant 5, where the
     * RelativeLayout argument is stored in container.
     */
    public RelativeLayout getRelativeLayout() {
        switch (variant) {
            case 0: return (RelativeLayout) container;
            default: return (RelativeLayout) container;
        }
    }

    /**
     * Reads primaryView for every variant. That slot holds a LinearLayout in variants 1, 2, 4 and
     * 6 but a CardView in variant 5.
     */
    public LinearLayout getLinearLayout() {
        switch (variant) {
            case 2: return (LinearLayout) primaryView;
            default: return (LinearLayout) primaryView;
        }
    }

    /**
     * Variant 3, which only the first constructor can produce, reads container. All other variants
     * read layout, which in variant 5 holds the outer CardView.
     */
    public CardView getCardView() {
        switch (variant) {
            case 3: return (CardView) container;
            default: return (CardView) layout;
        }
    }

    /**
     * Variant 4 shifts each argument one slot: the LinearLayout goes to primaryView, the three
     * TextViews to container, layout and extra, and the Button to secondaryView.
     */
    public VariantLayoutBinding(LinearLayout container, TextView layout, TextView extra, TextView third, Button fourth) {
        this.variant = 4;
        this.primaryView = container;
        this.container = layout;
        this.layout = extra;
        this.extra = third;
        this.secondaryView = fourth;
    }

    /**
     * Variant 5 swaps the first two: the CardView goes to layout and the RelativeLayout to
     * container, so getCardView and getRelativeLayout both fit.
     */
    public VariantLayoutBinding(CardView container, RelativeLayout layout, ImageView extra, CardView primary, TextView secondary) {
        this.variant = 5;
        this.layout = container;
        this.container = layout;
        this.extra = extra;
        this.primaryView = primary;
        this.secondaryView = secondary;
    }

    /**
     * Variant 1 stores each argument in the slot with the same name.
     */
    public VariantLayoutBinding(RelativeLayout container, TextView layout, LinearLayout primary, RecyclerView secondary, SwipeRefreshLayout extra) {
        this.variant = 1;
        this.container = container;
        this.layout = layout;
        this.primaryView = primary;
        this.secondaryView = secondary;
        this.extra = extra;
    }

    /**
     * Variant 2 keeps a nested NoDataBinding in container and a CourseItemAdapter in layout, so
     * casting either of them to a view fails.
     */
    public VariantLayoutBinding(LinearLayout primary, NoDataBinding container, CourseItemAdapter layout, RecyclerView secondary, SwipeRefreshLayout extra) {
        this.variant = 2;
        this.primaryView = primary;
        this.container = container;
        this.layout = layout;
        this.secondaryView = secondary;
        this.extra = extra;
    }

    // The test series list: its no-data and no-internet messages, the list and its refresh layout.
    public Object testSeriesList;
    public Object testSeriesSwipeRefresh;
    public Object noNetworkLayout;

    /**
     * Variant 6 matches variant 2 but puts a NoInternetBinding in layout. It also fills the three
     * test-series fields, which stay null for every other constructor.
     */
    public VariantLayoutBinding(LinearLayout primary, NoDataBinding container, NoInternetBinding noNetwork, RecyclerView secondary, SwipeRefreshLayout extra) {
        this.variant = 6;
        this.primaryView = primary;
        this.container = container;
        this.layout = noNetwork;
        this.secondaryView = secondary;
        this.extra = extra;
        this.testSeriesList = secondary;
        this.testSeriesSwipeRefresh = extra;
        this.noNetworkLayout = noNetwork;
    }
}
