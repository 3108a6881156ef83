/*
 * Holds two lists and a message text with its layout. The constructor renames them, storing the
 * bottom list as recycler1 and the top list as recycler2, and it drops the RelativeLayout root.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPairBinding {
  public final RecyclerView recycler1;

  public final RecyclerView recycler2;

  public final TextView text;

  public final LinearLayout layout;

  public RecyclerPairBinding(RelativeLayout rootView, RecyclerView listBottom,
      RecyclerView listTop, TextView message, LinearLayout messageLayout) {
    this.recycler1 = listBottom;
    this.recycler2 = listTop;
    this.text = message;
    this.layout = messageLayout;
  }
}
