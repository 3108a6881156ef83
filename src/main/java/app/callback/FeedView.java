package app.callback;

import com.appx.core.model.FeedDataModel;

import java.util.List;

/**
 * UI contract for views that can render feeds.
 */
public interface FeedView extends BaseView {
    /**
     * A whole list and a single feed are delivered through separate methods.
     */
    void showFeeds(List<FeedDataModel> feedDataModels);

    void showFeed(FeedDataModel feedDataModel);
}
