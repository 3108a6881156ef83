package callback;

import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.BaseView;

/**
 * Receives the home screen's instructors and study passes.
 */
public interface InstructorCallbacks extends BaseView {
    void showInstructors(List<InstructorDataItem> list);

    void showStudyPasses(ArrayList<StudyPassDataModel> list);
}
