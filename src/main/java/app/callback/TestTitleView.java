/*
 * Extends BaseView with one callback setting a title model's selected state.
 */
package app.callback;

import com.appx.core.model.TestTitleModel;

public interface TestTitleView extends BaseView {
    void setTestTitleSelected(boolean selected, TestTitleModel testTitleModel);
}
