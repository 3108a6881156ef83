/*
 * Fetches the teachers of a course and hands the list to the view.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.FacultyDataModel;

import java.util.List;

import app.callback.FacultyView;

/**
 * The teachers of a course.
 */
public class FacultyViewModel extends BaseViewModel {

    public FacultyViewModel(Application application) {
        super(application);
    }

    public void getFaculties(String courseId, boolean folder, FacultyView view, boolean refresh) {
        // Only the course id is sent. The view is not passed to request, so it gets only the
        // showFaculty call with the list.
        request(api().getFaculties(params("courseId", courseId)), null, (List<FacultyDataModel> data) -> view.showFaculty(data));
    }
}
