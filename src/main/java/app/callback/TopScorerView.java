/*
 * Extends BaseView with an empty callback and one showing a list of top scorers.
 */
package app.callback;

import com.appx.core.model.TopScorerItem;

import java.util.List;

public interface TopScorerView extends BaseView {
    void showTopScorersEmpty();

    void showTopScorers(List<TopScorerItem> list);
}
