package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.FeedDataModel;

import java.util.List;

import app.callback.FeedView;

/**
 * The feed's posts: one category's, or all of them when allCategories is set (categoryId "-1").
 */
public class FeedViewModel extends BaseViewModel {

    public FeedViewModel(Application application) {
        super(application);
    }

    public void getFeed(String categoryId, FeedView view, boolean allCategories, int start, String feedType) {
        request(api().getFeed(params("categoryId", allCategories ? null : categoryId,
                        "feedType", feedType == null || feedType.isEmpty() ? null : feedType)),
                view, (List<FeedDataModel> data) -> view.showFeeds(data));
    }

    /** After the user changed the feed's preferences: the feed is asked for again in full. */
    public void getFeedOnPrefernceChanges(String categoryId, FeedView view, boolean allCategories, int start, String feedType) {
        getFeed(categoryId, view, allCategories, start, feedType);
    }
}
