/*
 * Extends BaseView with a loading flag and callbacks for PDF notes and study materials, each as a
 * list.
 */
package app.callback;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;

import java.util.List;

public interface StudyMaterialView extends BaseView {
    void setMaterialLoading(boolean isLoading);

    void showPdfNotes(List<PDFNotesDynamicListDataModel> list);

    void showMaterials(List<StudyModel> list);
}
