/*
 * Stores some of the view arguments its caller passes in public final fields and drops the rest:
 * the root, bottom layout, divider and heading are accepted but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the views that SubmitTestClickListener looks up in the layout it inflates and passes in. */
public final class StockTrackerBinding {
    public final ProgressBar progressBar;
    public final EditText searchInput;
    public final RecyclerView recycler;
    public final TextView yesButton;
    public final TextView noButton;
    public final TextView closeButton;

    /**
     * Three TextView arguments share a type, so the order matters: close is third, no sixth and
     * yes last. Swapping them still compiles but wires the wrong buttons.
     */
    public StockTrackerBinding(RelativeLayout rootView, LinearLayout bottomLayout, TextView close, View divider, TextView heading, TextView no, RecyclerView recycler, TextView yes) {
        // progressBar and searchInput are always null in this holder, so callers must not
        // dereference them.
        this.progressBar = null;
        this.searchInput = null;
        this.recycler = recycler;
        this.yesButton = yes;
        this.noButton = no;
        this.closeButton = close;
    }
}
