package callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Request;

/**
 * A screen that opens a chosen record and starts a live class from its stream request.
 */
public interface MarkerView {
    void openRecord(AllRecordModel recordModel);

    void startLiveClass(AllRecordModel recordModel, Request request);
}
