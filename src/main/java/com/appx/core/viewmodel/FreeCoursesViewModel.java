package com.appx.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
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
    public static final String FREE_COURSES = "FREE_COURSES";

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

    /** The exams that have free courses, grouped by category on the free courses screen (cached). */
    public void getFreeCourses(FreeClassesView view) {
        request(api().getFreeCourseExams(params("start", "-1")), view, (List<YoutubeClassExamListModel> data) -> {
            save(FREE_COURSES, data);
            view.showCourses(data);
        });
    }

    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        return loadList(FREE_COURSES, new TypeToken<List<YoutubeClassExamListModel>>() { });
    }

    /** An exam's free classes of the type ("1" live, as the exam's Live tab shows them). */
    public void getLive(String examId, String type, FreeClassesView view) {
        classes(view, params("examid", examId, "type", type), false);
    }

    /** The free classes of an exam, for the screen that watches freeCourseList. */
    public final MutableLiveData<List<FreeClassModel>> freeCourseList = new MutableLiveData<>();

    public void fetchFreeCourseList(String examId) {
        request(api().getFreeClasses(params("examid", examId)), null,
                data -> freeCourseList.setValue(data != null ? data : java.util.Collections.emptyList()));
    }

    /** The free classes of an exam (its live and upcoming tab). */
    public void getLiveAndUpcomingVideos(String examId, FreeClassesView view) {
        classes(view, params("examid", examId), false);
    }

    /** A free subject's topics. */
    public void getYoutubeClassTopics(String examId, String subjectId, FreeClassesView view) {
        request(api().getYoutubeClassTopics(params("examid", examId, "subjectid", subjectId)), view, view::showTopics);
    }

    /** The classes of a free subject's topic. */
    public void getYoutubeClassRecords(String examId, String subjectId, String topicId, FreeClassesView view) {
        request(api().getYoutubeClassRecords(params("examid", examId, "subjectid", subjectId, "topicid", topicId)), view,
                view::showTopicClasses);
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
