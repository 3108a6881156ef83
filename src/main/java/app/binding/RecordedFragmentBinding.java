/*
 * Inflates the recorded_fragment layout and finds its empty text, error text, loading layout, list
 * and swipe refresh layout, keeping each in a final field with the root. inflate only creates the
 * tree and passes it to bind. bind checks the five children in order and throws at the first one
 * that is absent, so a returned binding never holds null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the recorded_fragment layout. */
public final class RecordedFragmentBinding {
    public final LinearLayout root;
    public final TextView emptyText;
    public final TextView errorText;
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    private RecordedFragmentBinding(LinearLayout rootView, TextView emptyText, TextView errorText, LinearLayout loadingLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = rootView;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * The tree is built with no parent and is not attached, so the caller must add root to its own
     * container or return it as its screen's view.
     */
    public static RecordedFragmentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.recorded_fragment, null, false));
    }

    public static RecordedFragmentBinding bind(View rootView) {
        int id;
        // id is updated before each search, so a break leaves it naming the missing child. For a
        // layout lacking both loading_layout and swipe_refresh, the message names loading_layout
        // because it is searched first.
        missingId: {
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RecordedFragmentBinding((LinearLayout) rootView, emptyText, errorText, loadingLayout, recyclerView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
