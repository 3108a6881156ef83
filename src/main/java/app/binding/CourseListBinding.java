/*
 * Holds the views of the course_list screen: a recycler, a swipe refresh layout, a progress bar
 * and the included no-internet and no-data layouts. inflate builds the layout and passes its root
 * to bind. bind finds each required view in order, wraps the two included layouts in their own
 * bindings, and throws naming the first id it cannot find. Three views have two public fields that
 * point at the same object, so callers can use either name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import app.common.NoDataBinding;
import com.qumfjx.qqfzms.R;

/**
 * Views of course_list.xml, looked up by id.
 */
public final class CourseListBinding {
    public final LinearLayout rootView;
    public final RecyclerView recycler;
    /**
     * Alias of recycler. Both fields are set from the same constructor argument.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Alias of swipeRefresh, set from the same argument.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final NoInternetBinding noInternet;
    /**
     * Alias of noInternet, set from the same argument.
     */
    public final NoInternetBinding noInternetBinding;
    public final NoDataBinding noData;
    public final ProgressBar progressBar;

    private CourseListBinding(LinearLayout rootView, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, NoInternetBinding noInternet, NoDataBinding noData, ProgressBar progressBar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.recyclerView = recycler;
        this.swipeRefresh = swipeRefresh;
        this.refreshLayout = swipeRefresh;
        this.noInternet = noInternet;
        this.noInternetBinding = noInternet;
        this.noData = noData;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CourseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so the view is attached at most
        // once. If the flag is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. The cast runs last, after all five lookups succeed.
     */
    public static CourseListBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            // id is updated before each lookup so that the throw after the block names the view
            // that was missing.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.no_internet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            // Bound as soon as it is found, so any failure inside NoInternetBinding.bind surfaces
            // before no_data is even checked.
            NoInternetBinding noInternet = NoInternetBinding.bind(noInternetView);
            id = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            NoDataBinding noData = NoDataBinding.bind(noDataView);
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new CourseListBinding((LinearLayout) rootView, recycler, swipeRefresh, noInternet, noData, progressBar);
        }
        // Reached only through a break, with id set to the first view that could not be found. For
        // example, if progress_bar is absent, the message names that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
