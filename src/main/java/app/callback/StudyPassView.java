/*
 * Extends BaseView with one callback that hands the view study pass content.
 */
package app.callback;

import com.appx.core.model.StudyPassContentData;

public interface StudyPassView extends BaseView {
    void showStudyPass(StudyPassContentData studyPassContentData);
}
