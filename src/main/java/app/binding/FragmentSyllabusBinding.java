/*
 * Holds the study material list views: a RecyclerView, the refresh container, and two nested
 * bindings for the no-data and no-internet layouts. The root itself is a SwipeRefreshLayout.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.common.NoDataBinding;

/**
 * Holds the views that StudyMaterialFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentSyllabusBinding {
    public final SwipeRefreshLayout rootView;
    public final NoDataBinding noDataLayout;
    public final NoInternetBinding noInternetBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rootView and refreshLayout are separate parameters of the same type. This class does not
     * require them to be the same view.
     */
    public FragmentSyllabusBinding(SwipeRefreshLayout rootView, NoDataBinding noDataLayout, NoInternetBinding noInternetBinding, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.noInternetBinding = noInternetBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the root SwipeRefreshLayout.
     */
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
