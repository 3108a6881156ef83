/*
 * Inflates activity_list with no parent and finds the toolbar, refresh container and list once in
 * the constructor, with the toolbar wrapped in its own ToolbarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_list.xml: a list under a toolbar with the screen's title, which a pull may fetch again.
 */
public final class ActivityListBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recycler;

    private ActivityListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The toolbar view is found first and handed to ToolbarBinding.bind; if the id is absent,
        // findViewById passes null into that call.
        this.toolbar = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        this.recycler = rootView.findViewById(R.id.recycler);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityListBinding inflate(LayoutInflater inflater) {
        return new ActivityListBinding((LinearLayout) inflater.inflate(R.layout.activity_list, null, false));
    }
}
