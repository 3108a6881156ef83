/*
 * Lets two different screen layouts share one holder type. The first constructor takes a
 * RelativeLayout root with a recycler and empty-state views. The second takes a ConstraintLayout
 * root with nested no-data and no-internet bindings, a recycler and a swipe-to-refresh container.
 * Each constructor nulls the fields the other fills, so which fields are usable depends on the
 * constructor used.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.common.NoDataBinding;

/**
 * Holds the views that CategorizedBookFragment and ClassNotesFragment look up in their layouts and
 * hand to a constructor; the fields that a layout lacks stay null.
 */
public final class ClassNotesBinding {
    /**
     * Typed as View because the two constructors take different root classes; rootLayout is always
     * the same object.
     */
    public final View rootView;
    public final View rootLayout;
    /**
     * categorizedBookRecycler and recyclerView are filled by different constructors, so at most
     * one of them is non-null in any instance.
     */
    public final RecyclerView categorizedBookRecycler;
    public final ImageView noCorseImage;
    public final TextView noItem;
    public final LinearLayout noItemLayout;
    /**
     * Nested bindings for included layouts, set only by the second constructor.
     */
    public final NoDataBinding noDataBinding;
    public final NoInternetBinding noInternetBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ClassNotesBinding(RelativeLayout rootView, RecyclerView categorizedBookRecycler, ImageView noCorseImage, TextView noItem, LinearLayout noItemLayout) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.categorizedBookRecycler = categorizedBookRecycler;
        this.noCorseImage = noCorseImage;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
        this.noDataBinding = null;
        this.noInternetBinding = null;
        this.recyclerView = null;
        this.swipeRefresh = null;
    }

    public ClassNotesBinding(ConstraintLayout rootView, NoDataBinding noDataBinding, NoInternetBinding noInternetBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.categorizedBookRecycler = null;
        this.noCorseImage = null;
        this.noItem = null;
        this.noItemLayout = null;
        this.noDataBinding = noDataBinding;
        this.noInternetBinding = noInternetBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public View getRoot() {
        return rootView;
    }
}
