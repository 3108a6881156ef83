/*
 * Extends BaseView with callbacks for study categories: a list to show, a hide call, a notice
 * string, and PDF notes. A category selection comes in two overloads.
 */
package app.callback;

import com.appx.core.model.NoteCategoryModel;

import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public interface StudyCategoryView extends BaseView {
    void showCategories(List<StudyMaterialUniqueCategoryData> list);

    void hideCategories();

    void showCategoryNotice(String str);

    void showNotes(List<PDFNotesDynamicDataModel> list);

    /**
     * Overloaded with the NoteCategoryModel form; a call passing a bare null does not compile
     * unless the argument is cast.
     */
    void onCategorySelected(String category);
    /** A note category picked in NoteCategoryAdapter. */
    void onCategorySelected(NoteCategoryModel category);
}
