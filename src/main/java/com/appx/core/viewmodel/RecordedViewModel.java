/*
 * Each method sends one request for part of a course's study tree: subjects, the topics of a
 * subject, the concepts of a topic, or folder contents. The parsed list goes to the matching view
 * callback. Folder contents serve three cases: a concept's recorded videos, the course's free
 * videos and a page of recent classes. The last two fall back to the shared empty helper for views
 * that are not StudyContentViews.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

import app.callback.BaseView;
import app.callback.ConceptView;
import app.callback.StudyContentView;

/**
 * A course's study contents: subjects, their topics and concepts, the recorded videos, the free
 * ones and the recent classes.
 */
public class RecordedViewModel extends BaseViewModel {

    public RecordedViewModel(Application application) {
        super(application);
    }

    public void getCourseSubjects(String courseId, StudyContentView view) {
        // Only the subjects request shows a loading indicator, and only its success callback turns
        // it off.
        view.setLoading(true);
        request(api().getSubjects(params("courseId", courseId)), view, (List<MyCourseStudyModel> data) -> {
            view.setLoading(false);
            view.showMyCourseStudy(data);
        });
    }

    public void getAllTopics(String courseId, String subjectId, StudyContentView view) {
        request(api().getTopics(params("courseId", courseId, "subjectId", subjectId)), view,
                (List<AllTopicModel> data) -> view.showTopics(data));
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, ConceptView view) {
        request(api().getConcepts(params("courseId", courseId, "subjectId", subjectId, "topicId", topicId)), view,
                (List<AllConceptModel> data) -> view.showConcepts(data));
    }

    public void getAllRecorded(String courseId, String folderId, String subjectId, String topicId, StudyContentView view) {
        // folderId is sent as conceptId, so the records listed are that concept's, and start goes
        // out as "-1".
        request(api().getFolderContents(params("courseId", courseId, "subjectId", subjectId, "topicId", topicId,
                "conceptId", folderId, "start", "-1")), view, (List<AllRecordModel> data) -> view.showRecords(data));
    }

    /** The free videos of a course (the content type narrows them when given). */
    public void getFreeContent(String courseId, BaseView view, Object contentType) {
        // freeFlag "1" with no subject, topic or concept asks for the course's free items.
        request(api().getFolderContents(params("courseId", courseId, "freeFlag", "1", "start", "-1")), view,
                (List<AllRecordModel> data) -> {
                    if (view instanceof StudyContentView) {
                        // the course's free records as one page: the recorded tab lists them there
                        ((StudyContentView) view).showRecordsPage(data);
                    } else {
                        empty(view, data);
                    }
                });
    }

    public void getRecentClasses(BaseView view, int start) {
        // Negative starts are clamped to zero, so -5 sends "0" while 20 sends "20"; no course id
        // is sent.
        request(api().getFolderContents(params("start", String.valueOf(Math.max(start, 0)))), view,
                (List<AllRecordModel> data) -> {
                    if (view instanceof StudyContentView) {
                        ((StudyContentView) view).showRecordsPage(data);
                    } else {
                        empty(view, data);
                    }
                });
    }
}
