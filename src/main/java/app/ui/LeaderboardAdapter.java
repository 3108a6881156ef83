/*
 * Fills a poll leaderboard of exactly ten rows laid out as two columns. Each holder binds the
 * divider, name, number and score views through PollLeaderboardItemBinding. onBindViewHolder
 * numbers rows from 1, sets the column margin from the position's parity, hides the divider on the
 * last pair, and writes a shortened name and a zero-padded point count. A null entry shows dashes
 * in place of the name and score.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PollLeaderboardItemBinding;
import app.util.AppUtils;
import com.appx.core.model.PollLeaderboardModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardAdapter extends RecyclerView.Adapter {
    /**
     * Must hold at least ten elements, with nulls allowed, because getItemCount always reports ten
     * and each bind reads its own position directly.
     */
    public final List<PollLeaderboardModel> entries;

    public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final PollLeaderboardItemBinding binding;

        public LeaderboardViewHolder(View view) {
            super(view);
            // id moves ahead of each lookup so the exception names the first child view that is
            // missing.
            int id = R.id.divider;
            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.divider);
            if (dividerView != null) {
                id = R.id.name;
                TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
                if (nameView != null) {
                    id = R.id.no;
                    TextView numberView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no);
                    if (numberView != null) {
                        id = R.id.score;
                        TextView scoreView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.score);
                        if (scoreView != null) {
                            this.binding = new PollLeaderboardItemBinding((LinearLayout) view, dividerView, nameView, numberView, scoreView);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public LeaderboardAdapter(List<PollLeaderboardModel> list) {
        // A null list throws here at construction rather than on the first bind.
        Intrinsics.checkNotNullParameter(list, "list");
        this.entries = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poll_leaderboard_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new LeaderboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder leaderboardViewHolder = (LeaderboardViewHolder) holder;
        PollLeaderboardModel pollLeaderboardModel = this.entries.get(position);
        PollLeaderboardItemBinding binding = leaderboardViewHolder.binding;
        // The last row of the two-column grid has no divider.
        if (position == 8 || position == 9) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        // New params are made on every bind, so a recycled holder always gets its own column's
        // margin. Odd positions get 40 px on the left and even positions get 40 px on the right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position % 2 == 1) {
            layoutParams.setMargins(40, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 40, 0);
        }
        binding.root.setLayoutParams(layoutParams);
        // Position 0 is shown as "1." and position 9 as "10.".
        binding.number.setText((position + 1) + ".");
        if (pollLeaderboardModel == null) {
            binding.name.setText("-");
            binding.score.setText("-");
            return;
        }
        TextView textView = binding.name;
        // Two-part names are shortened to the first name and last initial.
        String[] split = AppUtils.formatName(pollLeaderboardModel.getName()).split(" ");
        // For example, "Asha Rao" shows as "Asha R.". A name of one word or of three or more words
        // shows only its first word.
        textView.setText(split.length == 2 ? split[0] + ' ' + split[1].substring(0, 1) + '.' : split[0]);
        // Scores below 10 get a leading zero, and only a score of exactly 1 takes the singular.
        // For example, 1 gives "01 Point", 7 gives "07 Points" and 12 gives "12 Points".
        binding.score.setText(pollLeaderboardModel.getScore() == 1 ? "0" + pollLeaderboardModel.getScore() + " Point" : pollLeaderboardModel.getScore() < 10 ? "0" + pollLeaderboardModel.getScore() + " Points" : pollLeaderboardModel.getScore() + " Points");
    }

    @Override
    public int getItemCount() {
        // Fixed at ten whatever the list size.
        return 10;
    }
}
