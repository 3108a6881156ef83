/*
 * Requests one page of a course's PDF notes and shows it in the study material view, with the
 * loading indicator on while the request runs.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.PDFNotesDynamicListDataModel;

import java.util.List;

import app.callback.StudyMaterialView;

/**
 * A course's PDF notes, page by page.
 */
public class PDFNotesDynamicViewModel extends BaseViewModel {

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    public void getPDFNotesDynamicList(StudyMaterialView view, String courseId, int start) {
        // Loading is switched off only in the success callback, before the list is shown.
        view.setMaterialLoading(true);
        request(api().getPdfNotes(params("courseId", courseId, "start", String.valueOf(start))), view,
                (List<PDFNotesDynamicListDataModel> data) -> {
                    view.setMaterialLoading(false);
                    view.showPdfNotes(data);
                });
    }
}
