package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Progressive;
import com.appx.core.model.TestTitleModel;

import java.util.List;

/**
 * Opens the test that belongs to a video or a content item; the screens take it under different
 * names.
 */
public interface TestListener extends BaseView {
    default void startTest(TestTitleModel test, boolean requestPermission) {
    }

    default void startTest(TestTitleModel test) {
    }

    default void openTest(TestTitleModel test) {
    }

    default void playVimeoVideo(AllRecordModel record) {
    }

    default void onProgressiveList(AllRecordModel record, List<Progressive> links) {
    }

    default void onProgressiveLinks(AllRecordModel record, List<Progressive> links) {
    }

    default void onVimeoLinksFetched(AllRecordModel record, List<Progressive> links) {
    }
}
