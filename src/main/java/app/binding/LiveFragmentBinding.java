/*
 * Carries the list, progress bar and no-data views of a live list screen as final fields set once
 * by the caller.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the views that LiveExamFragment looks up in the layout it inflates and passes in. */
public final class LiveFragmentBinding {
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;
    public final ProgressBar progressBar;
    public final RecyclerView rvLive;

    /**
     * Each argument is stored as given with no null check, so callers must pass views they
     * actually found.
     */
    public LiveFragmentBinding(FrameLayout rootView, ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText, ProgressBar progressBar, RecyclerView rvLive) {
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.rvLive = rvLive;
    }
}
