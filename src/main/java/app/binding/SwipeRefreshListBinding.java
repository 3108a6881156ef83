/*
 * Holds one screen's nested scroll view, content layout, swipe-refresh container and list; the
 * constructor keeps these four and drops the RelativeLayout root. Nothing is looked up here, so
 * the caller passes views it has already found.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListBinding {
  public final NestedScrollView extraScroll;

  public final LinearLayout layout;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView testRecycler;

  public SwipeRefreshListBinding(RelativeLayout rootView, NestedScrollView extraScroll,
      LinearLayout layout, SwipeRefreshLayout swipeRefresh, RecyclerView testRecycler) {
    this.extraScroll = extraScroll;
    this.layout = layout;
    this.swipeRefresh = swipeRefresh;
    this.testRecycler = testRecycler;
  }
}
