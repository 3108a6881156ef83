/*
 * Requests study material of a type and routes the list to the view interfaces the caller
 * implements. Mock-test PDFs use the same endpoint, filtered by exam id with the type "mock".
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.StudyModel;

import java.util.List;

import app.callback.BaseView;
import app.callback.StudyMaterialView;
import app.callback.StudyView;

/**
 * Study material by type (PDFs, notes, previous papers, ...), and mock-test PDFs.
 */
public class StudyMaterialViewModel extends BaseViewModel {

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    public void getStudyMaterialsByType(String type, BaseView view) {
        request(api().getStudyMaterials(params("type", type, "start", "-1")), view, (List<StudyModel> data) -> {
            if (view instanceof StudyView) {
                // A null or empty list hides the study section but is still passed to
                // showStudyItems.
                if (data == null || data.isEmpty()) {
                    ((StudyView) view).hideStudy();
                }
                ((StudyView) view).showStudyItems(data);
            }
            // This is not an else, so a view that implements both StudyView and StudyMaterialView
            // receives both calls.
            if (view instanceof StudyMaterialView) {
                ((StudyMaterialView) view).showMaterials(data);
            }
        });
    }

    public void getPDF(String type, BaseView view) {
        // Identical to getStudyMaterialsByType, with the type string chosen by the caller.
        getStudyMaterialsByType(type, view);
    }

    public void getMockTestPdf(String examId, StudyView view) {
        request(api().getStudyMaterials(params("examId", examId, "type", "mock", "start", "-1")), view,
                (List<StudyModel> data) -> view.showStudyItems(data));
    }
}
