/*
 * Extends BaseView with callbacks for an upcoming live model and an upcoming recorded model, for
 * opening a record, and for a loading flag.
 */
package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveUpcomingRecordedModel;
import com.appx.core.model.UpcomingLiveModel;

public interface UpcomingLiveView extends BaseView {
    void showUpcomingLive(UpcomingLiveModel upcomingLiveModel);

    void showUpcomingRecorded(LiveUpcomingRecordedModel liveUpcomingRecordedModel);

    void openLiveRecord(AllRecordModel allRecordModel);

    void setLiveLoading(boolean isLoading);
}
