/*
 * Extends BaseView with an empty callback and one that hands over a live quiz response.
 */
package app.callback;

import com.appx.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends BaseView {
    void showLiveQuizEmpty();

    void showLiveQuizResponse(LiveQuizResponseModel liveQuizResponseModel);
}
