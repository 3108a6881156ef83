/*
 * Extends BaseView with a loading flag, a callback for upcoming records as a list, and one for a
 * single upcoming live item.
 */
package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.UpcomingLiveModel;

import java.util.List;

public interface UpcomingView extends BaseView {
    void setUpcomingLoading(boolean isLoading);

    void showUpcomingRecords(List<AllRecordModel> list);

    void showUpcomingItem(UpcomingLiveModel upcomingLiveModel);
}
