/*
 * Holds either a folder row, bound by bind from a LinearLayout, or a list screen built from a
 * ConstraintLayout with empty-state and offline bindings, a RecyclerView and a swipe-refresh
 * layout. Both constructors fill the same fields: icon and time hold views in the row and nested
 * bindings in the screen. root, folderImage, folderName and openButton alias rootView, icon, title
 * and view.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import app.common.NoDataBinding;

public final class TimeTitleItemBinding {
  public final ViewGroup rootView;

  /**
   * Object rather than ImageView so that it can also carry a NoDataBinding.
   */
  public final Object icon;

  /**
   * Holds a TextView in the row and a NoInternetBinding in the screen.
   */
  public final Object time;

  public final View title;

  public final View view;

  /** The same views under the names the course lists use for a folder row. */
  public final ViewGroup root;

  public final Object folderImage;

  public final View folderName;

  public final View openButton;

  public TimeTitleItemBinding(LinearLayout rootView, ImageView icon, TextView time,
      TextView title, TextView view) {
    this.rootView = rootView;
    this.icon = icon;
    this.time = time;
    this.title = title;
    this.view = view;
    this.root = rootView;
    this.folderImage = icon;
    this.folderName = title;
    this.openButton = view;
  }

  /**
   * Searches a view the caller has already inflated rather than inflating one; the final cast
   * needs the root to be a LinearLayout.
   */
  public static TimeTitleItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.qumfjx.qqfzms.R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.qumfjx.qqfzms.R.id.view;
      TextView view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TimeTitleItemBinding((LinearLayout) rootView, icon, time, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Here title holds a RecyclerView and view a SwipeRefreshLayout, so code reading title or view
   * must know which constructor built the instance.
   */
  public TimeTitleItemBinding(ConstraintLayout rootView, NoDataBinding noData,
      NoInternetBinding noInternet, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.icon = noData;
    this.time = noInternet;
    this.title = recyclerView;
    this.view = swipeRefresh;
    this.root = rootView;
    this.folderImage = noData;
    this.folderName = recyclerView;
    this.openButton = swipeRefresh;
  }
}
