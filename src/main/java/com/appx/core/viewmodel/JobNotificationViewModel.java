/*
 * Fetches one page of a category's job notifications and hands the list to the view.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.JobNotification;

import java.util.List;

import app.callback.JobNotificationView;

/**
 * Job notifications of a category, page by page.
 */
public class JobNotificationViewModel extends BaseViewModel {

    public JobNotificationViewModel(Application application) {
        super(application);
    }

    public void getJobNotification(int categoryId, int start, JobNotificationView view) {
        // Both numbers go out as strings, unchanged; for example, category 4 from 20 sends
        // categoryId "4" and start "20".
        request(api().getJobNotifications(params("categoryId", String.valueOf(categoryId), "start", String.valueOf(start))), view,
                (List<JobNotification> data) -> view.showJobs(data));
    }
}
