package app.callback;

import com.appx.core.model.ZoomRecordModel;

import java.util.List;

/**
 * UI contract for views that render zoom recording records.
 */
public interface ZoomRecordView extends BaseView {
    /** Shows the fetched zoom records. */
    void showZoomRecords(List<ZoomRecordModel> records);

    /** A recorded meeting picked in ZoomRecordAdapter. */
    void openZoomRecord(ZoomRecordModel record);
}
