/*
 * Carries the blog list screen's views: a header, the RecyclerView inside its refresh container,
 * and two separate message texts for the no-data and no-internet cases.
 */
package app.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views that BlogFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentBlogBinding {
    public final ConstraintLayout rootView;
    public final TextView dailyNoData;
    public final TextView dailyNoInternet;
    public final RecyclerView dailyRcv;
    public final SwipeRefreshLayout dailyRefresh;
    public final TextView header;

    /**
     * Both message texts are kept as separate fields. Which one is visible is left to the caller;
     * nothing here switches them.
     */
    public FragmentBlogBinding(ConstraintLayout rootView, TextView dailyNoData, TextView dailyNoInternet, RecyclerView dailyRcv, SwipeRefreshLayout dailyRefresh, TextView header) {
        this.rootView = rootView;
        this.dailyNoData = dailyNoData;
        this.dailyNoInternet = dailyNoInternet;
        this.dailyRcv = dailyRcv;
        this.dailyRefresh = dailyRefresh;
        this.header = header;
    }

    /**
     * The root is the ConstraintLayout passed first.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
