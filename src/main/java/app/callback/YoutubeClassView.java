package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.Progressive;

import java.util.List;

/**
 * UI contract for views that render YouTube class details and actions.
 */
public interface YoutubeClassView extends BaseView {
    /**
     * Details arrive together with their progress list in a single call.
     */
    void showYoutubeClassDetail(AllRecordYoutubeClassModel youtubeClass, List<Progressive> progressList);

    /** Opens a selected YouTube record. */
    void openYoutubeRecord(AllRecordModel record);

    /**
     * Opening a class and opening a record are separate callbacks taking different model types.
     */
    void openYoutubeClass(AllRecordYoutubeClassModel youtubeClass);
}
