package app.callback;

import com.appx.core.model.PollLeaderboardModel;

import java.util.HashMap;
import java.util.List;

/**
 * Does not extend BaseView; poll data and results are untyped maps whose values callers must cast.
 */
public interface PollView {
    void showPollData(HashMap<String, Object> data, boolean isLive);

    void showPollError(String code, String message);

    /**
     * Leaderboard and poll ids arrive as separate lists from the poll data maps.
     */
    void showLeaderboard(List<PollLeaderboardModel> leaderboard);

    void showPollResult(HashMap<String, Object> result);

    void showPollIds(List<Long> ids);

    /**
     * A poll option picked in LivePollOptionAdapter: its position as text and its option text.
     */
    void onOptionSelected(String optionIndex, String option);
}
