/*
 * Holds a list screen's views: a recycler with swipe refresh, a title, no-data and no-internet
 * texts, and a floating buy button. All of them come from the caller through the public
 * constructor, and nothing is looked up or checked here.
 */
package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views that RecordedFragment looks up in its layout and hands to the constructor.
 */
public final class DemoFragmentBinding {
    public final RelativeLayout rootView;
    public final Button floatingBuy;
    public final TextView noDataText;
    public final TextView noInternetText;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView title;

    /**
     * Fields keep the arguments as passed, including nulls. getRoot returns the RelativeLayout
     * given as rootView.
     */
    public DemoFragmentBinding(RelativeLayout rootView, Button floatingBuy, TextView noDataText, TextView noInternetText, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, TextView title) {
        this.rootView = rootView;
        this.floatingBuy = floatingBuy;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
