package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.callback.FreeClassesView;

/**
 * Free classes: the list (cached), a course's live ones, live and upcoming ones, and the study
 * videos of an exam.
 */
public class FreeCoursesViewModel extends BaseViewModel {
    public static final String FREE_CLASSES = "FREE_CLASSES";

    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    private void classes(FreeClassesView view, java.util.Map<String, String> params, boolean cache) {
        request(api().getFreeClasses(params), view, (List<FreeClassModel> data) -> {
            if (cache) {
                save(FREE_CLASSES, data);
            }
            if (data == null || data.isEmpty()) {
                view.showEmptyState();
                view.showNoData();
            }
            view.onFreeClassesLoaded(data);
            view.showFreeClasses(data);
            view.showClasses(data);
        });
    }

    public void getFreeCourses(FreeClassesView view) {
        classes(view, params("start", "-1"), true);
    }

    public List<FreeClassModel> getCachedFreeCourses() {
        return loadList(FREE_CLASSES, new TypeToken<List<FreeClassModel>>() { });
    }

    public void getLive(String courseId, String type, FreeClassesView view) {
        classes(view, params("courseId", courseId, "type", type), false);
    }

    public void getLiveAndUpcomingVideos(String type, FreeClassesView view) {
        classes(view, params("type", type), false);
    }

    public void getYoutubeClassStudy(String examId, FreeClassesView view) {
        request(api().getYoutubeClassStudy(params("examId", examId)), view, (List<YoutubeClassStudyModel> data) -> {
            if (data == null || data.isEmpty()) {
                view.showEmptyState();
            }
            view.onStudyClassesLoaded(data);
            view.onVideoListLoaded(data);
        });
    }
}
