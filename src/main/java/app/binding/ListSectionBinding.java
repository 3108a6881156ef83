/*
 * Holds a list section's views for three different layouts, one per constructor, and mode records
 * which constructor ran: 0, 1 or 2. The same field holds a different view type in each mode, so
 * readers must check mode before casting.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.NoDataBinding;

public final class ListSectionBinding {
    /**
     * For example, contentBinding is a LinearLayout in mode 0, a NoDataBinding in mode 1 and an
     * ImageView in mode 2. In the same order, refreshView is a TextView, a SwipeRefreshLayout or a
     * RecyclerView.
     */
    public final int mode;
    public final View refreshView;
    public final LinearLayout root;
    public final TextView titleText;
    public final Object contentBinding;
    public final ViewGroup listContainer;

    public ListSectionBinding(RelativeLayout layoutPopularRv, ImageView mainPhoto, TextView lblStocks, LinearLayout layoutStockRv, RecyclerView rvStocks) {
        this.mode = 2;
        // In this mode listContainer is a RelativeLayout and root is a separate LinearLayout,
        // unlike mode 1, where listContainer is the RecyclerView.
        this.listContainer = layoutPopularRv;
        this.contentBinding = mainPhoto;
        this.titleText = lblStocks;
        this.root = layoutStockRv;
        this.refreshView = rvStocks;
    }

    public ListSectionBinding(LinearLayout rootLayout, RecyclerView record_definer_recyclerView, TextView record_definer_textView, NoDataBinding myNoDataLayout, SwipeRefreshLayout swipeLayout) {
        this.mode = 1;
        this.root = rootLayout;
        this.listContainer = record_definer_recyclerView;
        this.titleText = record_definer_textView;
        this.contentBinding = myNoDataLayout;
        this.refreshView = swipeLayout;
    }

    public ListSectionBinding(LinearLayout root, TextView titleText, LinearLayout listContainer, LinearLayout voice_img, TextView voice_img2) {
        this.mode = 0;
        this.root = root;
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.contentBinding = voice_img;
        this.refreshView = voice_img2;
    }
}
