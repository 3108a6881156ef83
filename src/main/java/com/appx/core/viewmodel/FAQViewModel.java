/*
 * Fetches a course's frequently asked questions and hands the list to the view.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.FAQDataModel;

import java.util.List;

import app.callback.FaqView;

/**
 * A course's frequently asked questions.
 */
public class FAQViewModel extends BaseViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    public void getFAQs(String courseId, boolean folder, FaqView view, boolean refresh) {
        // Only the course id goes to the server. The view gets the list through showFaqs but is
        // not handed to request itself.
        request(api().getFaqs(params("courseId", courseId)), null, (List<FAQDataModel> data) -> view.showFaqs(data));
    }
}
