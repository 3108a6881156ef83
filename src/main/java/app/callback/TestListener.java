package app.callback;

import com.appx.core.model.TestTitleModel;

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
}
