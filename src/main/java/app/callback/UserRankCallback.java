package app.callback;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.UserRankItem;

/**
 * The OMR result screen: the user's rank and the request's progress.
 */
public interface UserRankCallback {
    void setUserRankDetails(UserRankItem userRankItem);

    void onRequestStarted();

    void onRequestFinished();

    default void onTestOmrModelReceived(TestOmrModel model) {
    }

    default void onStatusChanged(boolean status) {
    }
}
