/*
 * Inflates the e-book list screen and binds its list, its pull-to-refresh wrapper and two nested
 * state layouts, one for no data and one for no network. The nested layouts are bound through
 * their own bind methods, and the results are stored as Object, so callers must cast them back
 * before use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qumfjx.qqfzms.R;

import app.common.NoDataBinding;

public final class EbookFragmentBinding {
    public final ViewGroup root;
    public final Object noDataBinding;
    public final ViewGroup ebookRecycler;
    public final View refreshLayout;
    public final Object noNetworkBinding;

    public static EbookFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        View view = inflater.inflate(R.layout.fragment_ebook, null, false);
        int id = R.id.eBook_rcv;
        RecyclerView ebookRcv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (ebookRcv != null) {
            id = R.id.ebookRefresh;
            SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookRefresh);
            if (ebookRefresh != null) {
                id = R.id.no_data_layout;
                View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
                if (noDataView != null) {
                    NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                    id = R.id.no_network_layout;
                    View noNetView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_network_layout);
                    if (noNetView != null) {
                        NoInternetBinding noInternetBinding = NoInternetBinding.bind(noNetView);
                        // The inflated root must be a ConstraintLayout. The recycler, the refresh
                        // layout and the nested bindings go into fields typed ViewGroup, View and
                        // Object.
                        return new EbookFragmentBinding((ConstraintLayout) view, ebookRcv, ebookRefresh, noDataBinding, noInternetBinding);
                    }
                }
            }
        }
        // id holds the last ID tried, so the message names the first child the chain did not find.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public EbookFragmentBinding(ViewGroup root, ViewGroup ebookRcv, View ebookRefresh, Object noDataBinding, Object noNetworkBinding) {
        this.root = root;
        this.ebookRecycler = ebookRcv;
        this.refreshLayout = ebookRefresh;
        this.noDataBinding = noDataBinding;
        this.noNetworkBinding = noNetworkBinding;
    }
}
