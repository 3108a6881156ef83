/*
 * Extends BaseView with callbacks for categorised books, for subcategories as a list, and for two
 * plain strings, one passed as an error and one as a message.
 */
package app.callback;

import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.SubCategoryDataModel;

import java.util.List;

public interface CategoryView extends BaseView {
    void showBooks(List<CategorizedBookDataModel> list);

    void showSubCategories(List<SubCategoryDataModel> list);

    void showCategoryError(String str);

    void showCategoryMessage(String str);
}
