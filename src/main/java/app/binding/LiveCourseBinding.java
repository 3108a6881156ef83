/*
 * Carries the views of the live course screen as final fields filled by the caller: three lists
 * for live, upcoming and previous classes with their headings, an empty-state layout, a view-more
 * link and a pull-to-refresh container.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Holds the views that LiveUpcomingFragment looks up in the layout it inflates and passes in. */
public final class LiveCourseBinding {
    public final TextView liveHeading;
    public final RecyclerView liveRecycler;
    public final LinearLayout noItemLayout;
    public final TextView previousLiveHeading;
    public final RecyclerView previousRecycler;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView upcomingHeading;
    public final RecyclerView upcomingRecycler;
    public final TextView viewMore;

    /**
     * Takes eleven arguments; swipeRefreshLayout is passed separately from rootView, and no
     * argument is checked for null, so a view the caller could not find stays null in its field.
     */
    public LiveCourseBinding(SwipeRefreshLayout rootView, TextView liveHeading, RecyclerView liveRecycler, ImageView noCorseImage, LinearLayout noItemLayout, TextView previousLiveHeading, RecyclerView previousRecycler, SwipeRefreshLayout swipeRefreshLayout, TextView upcomingHeading, RecyclerView upcomingRecycler, TextView viewMore) {
        this.liveHeading = liveHeading;
        this.liveRecycler = liveRecycler;
        this.noItemLayout = noItemLayout;
        this.previousLiveHeading = previousLiveHeading;
        this.previousRecycler = previousRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.upcomingHeading = upcomingHeading;
        this.upcomingRecycler = upcomingRecycler;
        this.viewMore = viewMore;
    }
}
