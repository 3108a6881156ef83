/*
 * Keeps references to the live and upcoming classes screen's views: the list, the no-internet
 * text, the no-data layout and its text, and the swipe-to-refresh wrapper. It does no lookups of
 * its own.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views that LiveUpcomingClassesFragment looks up in the layout it inflates and passes
 * in.
 */
public final class YoutubeliveandupcominglayoutBinding {
    /**
     * Each field is final and set once from the constructor, so the fragment reads exactly the
     * views it passed, null included.
     */
    public final RecyclerView eBookRcv;
    public final TextView ebookNoInternet;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;
    public final SwipeRefreshLayout swipeRefresher;

    public YoutubeliveandupcominglayoutBinding(ConstraintLayout rootView, RecyclerView eBookRcv, TextView ebookNoInternet, ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText, SwipeRefreshLayout swipeRefresher) {
        this.eBookRcv = eBookRcv;
        this.ebookNoInternet = ebookNoInternet;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.swipeRefresher = swipeRefresher;
    }
}
