/*
 * Holds the views of the quiz and test series list layout that the fragment finds and passes in.
 * noData is a nested binding for the empty state, and getRoot returns the top RelativeLayout.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.common.NoDataBinding;

/**
 * Holds the views that QuizTestSeriesFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentQuizTestSeriesLayoutBinding {
    public final RelativeLayout rootView;
    public final NoDataBinding noData;
    /**
     * Unlike noData, this is a plain LinearLayout rather than its own binding.
     */
    public final LinearLayout noNetworkLayout;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresher;
    public final TextView title;

    /**
     * The constructor only assigns the fields and inflates or checks nothing, so the caller must
     * pass views already found in the inflated layout.
     */
    public FragmentQuizTestSeriesLayoutBinding(RelativeLayout rootView, NoDataBinding noData, LinearLayout noNetworkLayout, RecyclerView recycler, SwipeRefreshLayout refresher, TextView title) {
        this.rootView = rootView;
        this.noData = noData;
        this.noNetworkLayout = noNetworkLayout;
        this.recycler = recycler;
        this.refresher = refresher;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
