/*
 * Inflates the e-book list layout and gathers its recycler, swipe-refresh layout and two included
 * message blocks. Each block is wrapped in a Message that pairs its root with its text view, so
 * callers reach both through one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qumfjx.qqfzms.R;

/**
 * Views of fragment_ebook.xml as the e-book list screen uses them: the list, its refresh layout and
 * the no-data and no-internet messages.
 */
public final class EbookListBinding {
    public final View rootLayout;
    public final RecyclerView ebookRecycler;
    public final SwipeRefreshLayout refreshLayout;
    public final Message noDataBinding;
    public final Message noNetworkBinding;

    /** An included message layout: its root and its text. */
    public static final class Message {
        /**
         * The included block's top view, as returned by findViewById on the block's id.
         */
        public final View root;
        public final TextView text;

        public Message(View root, TextView text) {
            this.root = root;
            this.text = text;
        }

        public View getRoot() {
            return root;
        }

        /**
         * Returns the same view as getRoot.
         */
        public View getLayout() {
            return root;
        }
    }

    public EbookListBinding(View rootLayout, RecyclerView ebookRecycler, SwipeRefreshLayout refreshLayout, Message noDataBinding, Message noNetworkBinding) {
        this.rootLayout = rootLayout;
        this.ebookRecycler = ebookRecycler;
        this.refreshLayout = refreshLayout;
        this.noDataBinding = noDataBinding;
        this.noNetworkBinding = noNetworkBinding;
    }

    /**
     * Each message text is searched only inside its own included root, so the same id elsewhere in
     * the tree cannot be picked up. If either included layout is absent, findViewById returns null
     * and the following call on it throws NullPointerException.
     */
    public static EbookListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_ebook, null, false);
        View noData = view.findViewById(R.id.no_data_layout);
        View noNetwork = view.findViewById(R.id.no_network_layout);
        return new EbookListBinding(view, view.findViewById(R.id.eBook_rcv), view.findViewById(R.id.ebookRefresh),
                new Message(noData, noData.findViewById(R.id.no_data_text)),
                new Message(noNetwork, noNetwork.findViewById(R.id.txt_no_internet)));
    }
}
