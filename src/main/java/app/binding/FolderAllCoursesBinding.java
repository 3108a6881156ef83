/*
 * Bundles the course list screen's views: two search frames, the RecyclerView, a nested
 * NoDataBinding for an included layout, and the pull-to-refresh container.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.common.NoDataBinding;

/**
 * Holds the views that FolderCourseFragment looks up in its layout and hands to the constructor.
 */
public final class FolderAllCoursesBinding {
    public final LinearLayout rootView;
    public final FrameLayout contentSearch;
    public final FrameLayout contentSearchClick;
    public final RecyclerView courseRecycler;
    public final NoDataBinding noData;
    public final SwipeRefreshLayout refresh;

    /**
     * Arguments are stored as given without checks, so a null view shows up only when its field is
     * first used.
     */
    public FolderAllCoursesBinding(LinearLayout rootView, FrameLayout contentSearch, FrameLayout contentSearchClick, RecyclerView courseRecycler, NoDataBinding noData, SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.contentSearch = contentSearch;
        this.contentSearchClick = contentSearchClick;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.refresh = refresh;
    }

    /**
     * The root is the LinearLayout passed first to the constructor.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
