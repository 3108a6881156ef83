/*
 * Inflates the poll leaderboard layout and keeps its LinearLayout root and its leaderboard
 * RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

public final class LeaderboardBinding {

    public final LinearLayout rootView;

    public final RecyclerView leaderboard;

    public LeaderboardBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.leaderboard = recyclerView;
    }

    /**
     * Inflates with a null parent and without attaching, so the root comes back detached and the
     * caller must add it. A layout without the leaderboard view throws NullPointerException naming
     * that ID. A root that is not a LinearLayout throws ClassCastException.
     */
    public static LeaderboardBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.poll_leaderboard_layout, (ViewGroup) null, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.leaderboard);
        if (recyclerView != null) {
            return new LeaderboardBinding((LinearLayout) inflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.leaderboard)));
    }
}
