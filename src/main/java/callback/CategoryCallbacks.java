package callback;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.callback.BaseView;

/**
 * Receives the course categories of the home screen: the plain list and the categorised one.
 */
public interface CategoryCallbacks extends BaseView {
    void onCourseCategoriesLoaded(List<CourseCategoryItem> list);

    void onCategoriesFetched(List<? extends CourseCategoryItem> list);
}
