/*
 * Extends BaseView with a callback showing study items as a list and one hiding them.
 */
package app.callback;

import com.appx.core.model.StudyModel;

import java.util.List;

public interface StudyView extends BaseView {
    void hideStudy();

    void showStudyItems(List<StudyModel> list);
}
