package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NoDataBinding;

/**
 * Holds the views that SubscriptionFolderCoursesFragment looks up in the layout it inflates and
 * passes in.
 */
public final class SubscriptionFolderCoursesBinding {
    public final LinearLayout root;
    public final RecyclerView courses;
    public final NoDataBinding noData;

    /** variant: the layout kind the caller built this holder from; the fields do not depend on it. */
    public SubscriptionFolderCoursesBinding(LinearLayout rootView, RecyclerView courses, NoDataBinding noData, int variant) {
        this.root = rootView;
        this.courses = courses;
        this.noData = noData;
    }
}
