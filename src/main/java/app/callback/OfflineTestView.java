/*
 * Extends BaseView with one callback showing an offline test form and one for its empty state.
 */
package app.callback;

import com.appx.core.model.OfflineTestFormModel;

public interface OfflineTestView extends BaseView {
    void showOfflineTestForm(OfflineTestFormModel offlineTestFormModel);

    void showOfflineTestEmpty();
}
