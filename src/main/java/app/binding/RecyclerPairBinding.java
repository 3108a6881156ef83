package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPairBinding {
  public final RecyclerView listBottom;

  public final RecyclerView listTop;

  public final TextView message;

  public final LinearLayout messageLayout;

  /**
   * The root layout is passed in but not stored; only the two lists and the message views are
   * kept.
   */
  public RecyclerPairBinding(RelativeLayout rootView, RecyclerView listBottom,
      RecyclerView listTop, TextView message, LinearLayout messageLayout) {
    this.listBottom = listBottom;
    this.listTop = listTop;
    this.message = message;
    this.messageLayout = messageLayout;
  }
}
