package com.appx.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.callback.BaseView;
import app.callback.DoubtView;
import app.callback.MessageView;

/**
 * Doubts that users ask about a course and the comments on them, kept by the server; the exams
 * they belong to, the teachers, and audio recorded for a doubt.
 */
public class CustomDoubtsViewModel extends BaseViewModel {
    public static final String DOUBT_EXAMS = "DOUBT_EXAMS";

    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    /** The model's fields, with the user and the time. */
    private Map<String, String> fields(Object model) {
        Map<String, String> fields = gson.fromJson(gson.toJson(model), new TypeToken<Map<String, String>>() { }.getType());
        fields.put("userId", userId());
        fields.put("userName", session.getName());
        fields.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return fields;
    }

    public void getDoubtExams(DoubtView view) {
        request(api().getDoubtExams(params()), view, (List<DoubtExamDataModel> data) -> {
            save(DOUBT_EXAMS, data);
            view.showDoubtExams(data);
        });
    }

    public void getTeachers(DoubtView view, int courseId, String batch) {
        request(api().getTeachers(params("courseId", String.valueOf(courseId), "batch", batch)), view,
                (List<TeacherModel> data) -> view.showTeachers(data));
    }

    public void getDoubtList(DoubtView view, String userId, String courseId) {
        request(api().getDoubts(params("courseId", courseId)), view, (List<DoubtListDataModel> data) -> view.showDoubtList(data));
    }

    public void addNewDoubt(DoubtView view, Object doubt, Boolean premium) {
        request(api().addDoubt(fields(doubt)), view, data -> view.showDoubtSubmitted());
    }

    /** The doubts screen takes setDoubtLoading(false) as the end of a delete: it tells the user and reloads. */
    public void removeDoubt(DoubtView view, String doubtId) {
        request(api().removeDoubt(doubtId), view, data -> view.setDoubtLoading(false));
    }

    public void getDoubtComments(DoubtView view, String doubtId) {
        request(api().getDoubtComments(params("doubtId", doubtId)), view,
                (List<DoubtCommentDataModel> data) -> view.showDoubtComments(data));
    }

    public void addNewDoubtComment(DoubtView view, Object comment) {
        request(api().addDoubtComment(fields(comment)), view, data -> view.showDoubtSubmitted());
    }

    /** The comments screen takes setDoubtLoading(true) as a deleted comment: it tells the user and reloads. */
    public void removeDoubtComment(DoubtView view, String commentId) {
        request(api().removeDoubtComment(commentId), view, data -> view.setDoubtLoading(true));
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(SpecialClassViewModel.SELECTED_RECORD, record);
    }

    /** Uploads a recorded answer or question; the view gets its URL. */
    public void uploadAudioByApi(BaseView view, String name, Uri uri) {
        upload(view, name, uri, null, url -> {
            if (view instanceof MessageView) {
                ((MessageView) view).showMessage(url);
            }
        });
    }
}
