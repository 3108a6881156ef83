package app.callback;

import com.appx.core.model.JobNotification;

import java.util.List;

/**
 * Receives a page of job notifications.
 */
public interface JobNotificationView extends BaseView {
    void showJobs(List<? extends JobNotification> list);
}
