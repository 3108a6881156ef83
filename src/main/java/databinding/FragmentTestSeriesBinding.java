/*
 * Binds the test-series list layout. inflate builds R.layout.fragment_test_series and passes its
 * root to bind. bind looks up each required child by id and either wraps them all in a new
 * instance or throws, naming the first id that was not found. The no-data and no-network panels
 * are included layouts, so bind wraps their roots in bindings of their own. searchInput and
 * clearSearchButton are second names for searchText and searchClose.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import app.binding.NoInternetBinding;
import app.common.NoDataBinding;
import com.qumfjx.qqfzms.R;

/**
 * Views of fragment_test_series.xml, looked up by id.
 */
public final class FragmentTestSeriesBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout searchLayout;
    public final EditText searchText;
    /**
     * Refers to the same EditText as searchText, because the constructor fills both fields from
     * one argument.
     */
    public final EditText searchInput;
    public final ImageView searchClose;
    /**
     * Refers to the same ImageView as searchClose, filled from the same argument.
     */
    public final ImageView clearSearchButton;
    public final RecyclerView recyclerView;
    public final NoDataBinding noDataLayout;
    public final NoInternetBinding noNetworkLayout;

    /**
     * Private, so instances come only from bind, which has already found every view non-null.
     */
    private FragmentTestSeriesBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefreshLayout, LinearLayout searchLayout, EditText searchText, ImageView searchClose, RecyclerView recyclerView, NoDataBinding noDataLayout, NoInternetBinding noNetworkLayout) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.searchInput = searchText;
        this.searchClose = searchClose;
        this.clearSearchButton = searchClose;
        this.recyclerView = recyclerView;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches the result.
     */
    public static FragmentTestSeriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTestSeriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply the layout parameters while adding the view is left to
        // the explicit addView below. bind runs on the root either way.
        View root = inflater.inflate(R.layout.fragment_test_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTestSeriesBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // Each lookup that returns null breaks out of this block to the throw below. The return
        // inside is reached only when all seven lookups succeed.
        missingId: {
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.search_text;
            EditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }
            id = R.id.search_close;
            ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
            if (searchClose == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            View noDataLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayoutView == null) {
                break missingId;
            }
            // The included no-data layout's root is bound in turn by its own binding's bind.
            NoDataBinding noDataLayout = NoDataBinding.bind(noDataLayoutView);
            id = R.id.no_network_layout;
            View noNetworkLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLayoutView == null) {
                break missingId;
            }
            NoInternetBinding noNetworkLayout = NoInternetBinding.bind(noNetworkLayoutView);
            // The root is cast to LinearLayout, so a root of any other type makes this cast throw
            // ClassCastException.
            return new FragmentTestSeriesBinding((LinearLayout) rootView, swipeRefreshLayout, searchLayout, searchText, searchClose, recyclerView, noDataLayout, noNetworkLayout);
        }
        // id still holds the id of the lookup that failed. For example, if search_text was absent,
        // getResourceName gives its full "package:id/search_text" name and the message reports
        // that view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
