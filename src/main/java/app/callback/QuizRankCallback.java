package app.callback;

import com.appx.core.model.PopUpModel;
import com.appx.core.model.TopScorerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz result screen: the rank's progress, the top scorers and the pop-ups.
 */
public interface QuizRankCallback {
    void showRankLoading(boolean isLoading);

    /** The user's rank among those who submitted the quiz, as "rank/users". */
    void showRank(String rank);

    void showTopScorers(List<TopScorerItem> topScorers);

    void showPopup(ArrayList<PopUpModel> popups);

    void dismissPopup();

    void navigateBack();
}
