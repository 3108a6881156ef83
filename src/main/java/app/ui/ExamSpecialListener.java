package app.ui;

import com.appx.core.model.ExamSpecialModel;

/**
 * Host of the special-class lists: a tapped video or list item opens the video.
 */
public interface ExamSpecialListener {
    void openVideo(ExamSpecialModel model);

    default void onItemClick(ExamSpecialModel model) {
        openVideo(model);
    }

    default void onVideoClick(ExamSpecialModel model) {
        openVideo(model);
    }
}
