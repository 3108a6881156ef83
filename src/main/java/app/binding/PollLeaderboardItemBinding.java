package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that LeaderboardAdapter looks up in the layout it inflates and passes in. */
public final class PollLeaderboardItemBinding {
    public final LinearLayout root;
    public final View divider;
    public final TextView name;
    public final TextView number;
    public final TextView score;

    public PollLeaderboardItemBinding(LinearLayout rootView, View divider, TextView name, TextView number, TextView score) {
        this.root = rootView;
        this.divider = divider;
        this.name = name;
        this.number = number;
        this.score = score;
    }
}
