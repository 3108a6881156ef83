package app.payment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.LeaderboardBinding;
import app.ui.LeaderboardAdapter;

import com.appx.core.model.PollLeaderboardModel;
import com.appx.core.viewmodel.FirebaseViewModel;

import java.util.List;

/**
 * The leaderboard of a live poll in its list (poll_leaderboard_layout): the poll's id, the view
 * model that reads the ranks, and what runs once they are shown. ViewClickListener2 kind 16 loads
 * it again.
 */
public class LeaderboardHost {
    public final String id;
    public final FirebaseViewModel viewModel;
    public final LeaderboardBinding binding;
    public final Runnable callback;

    public LeaderboardHost(String id, FirebaseViewModel viewModel, LeaderboardBinding binding, Runnable callback) {
        this.id = id;
        this.viewModel = viewModel;
        this.binding = binding;
        this.callback = callback;
    }

    /** Shows the ranks in the list, best first as the database holds them. */
    public void showLeaderboard(List<PollLeaderboardModel> leaderboard) {
        binding.leaderboard.setLayoutManager(new LinearLayoutManager(binding.rootView.getContext()));
        binding.leaderboard.setAdapter(new LeaderboardAdapter(leaderboard));
    }
}
