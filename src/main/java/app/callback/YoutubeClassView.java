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

    /**
     * A Vimeo class picked in AllRecordYoutubeAdapter; a view without a Vimeo player of its own
     * opens it as a class.
     */
    default void openVimeo(AllRecordYoutubeClassModel youtubeClass) {
        openYoutubeClass(youtubeClass);
    }

    /**
     * A class with a download link, handed over as a record just before the streaming screen
     * opens.
     */
    default void openStream(AllRecordModel record) {
        openYoutubeRecord(record);
    }
}
