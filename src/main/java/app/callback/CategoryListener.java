package app.callback;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the course categories, and the study passes where a screen lists them.
 */
public interface CategoryListener extends BaseView {
    void onCategoriesLoaded(List<? extends CourseCategoryItem> list);

    default void onStudyPassLoaded(ArrayList<StudyPassDataModel> list) {
    }
}
