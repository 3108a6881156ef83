/*
 * Extends BaseView with one callback that hands the view a list of test series subjects.
 */
package app.callback;

import com.appx.core.model.TestSeriesSubjectDataModel;

import java.util.List;

public interface TestSeriesSubjectView extends BaseView {
    void showSubjects(List<TestSeriesSubjectDataModel> list);
}
