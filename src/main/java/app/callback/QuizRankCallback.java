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

    void showTopScorers(List<TopScorerItem> topScorers);

    void showPopup(ArrayList<PopUpModel> popups);

    void dismissPopup();

    void navigateBack();
}
