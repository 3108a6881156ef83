/*
 * Keeps the views its caller passes for the timetable screen: a swipe-to-refresh list, an
 * empty-state layout with an image, and an included no-network section held as its own binding.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Holds the views that TimeTableFragment looks up in the layout it inflates and passes in. */
public final class TimeTableBinding {
    public final LinearLayout root;
    /**
     * mode is always 0 in this holder; no constructor argument sets it.
     */
    public final int mode;
    public final RelativeLayout noLiveClassLayout;
    public final ImageView noLiveCourseImage;
    /**
     * noNetwork is itself a binding, so callers reach the no-network views through noNetwork's
     * fields and not through views held here.
     */
    public final NoInternetBinding noNetwork;
    public final RecyclerView timetableList;
    public final SwipeRefreshLayout timetableSwipeRefresh;

    /**
     * The constructor only stores what it receives and does no null checks; callers must pass
     * views that are actually present.
     */
    public TimeTableBinding(LinearLayout rootView, RelativeLayout noLiveClassLayout, ImageView noLiveCourseImage, NoInternetBinding noNetwork, RecyclerView timetableList, SwipeRefreshLayout timetableSwipeRefresh) {
        this.root = rootView;
        this.mode = 0;
        this.noLiveClassLayout = noLiveClassLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.noNetwork = noNetwork;
        this.timetableList = timetableList;
        this.timetableSwipeRefresh = timetableSwipeRefresh;
    }
}
