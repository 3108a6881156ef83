package com.appx.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import app.callback.BaseView;

/**
 * Doubts asked during a live class, and ratings of a teacher's answer.
 */
public class CourseLiveDoubtsViewModel extends BaseViewModel {

    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    public void postLiveDoubt(Object view, Object doubt) {
        Map<String, String> fields = gson.fromJson(gson.toJson(doubt), new TypeToken<Map<String, String>>() { }.getType());
        request(api().addLiveDoubt(fields), view instanceof BaseView ? (BaseView) view : null, data -> {
            if (view instanceof BaseView) {
                ((BaseView) view).showBaseDialog("", "Doubt sent", 200, "");
            }
        });
    }

    public void postTeacherRating(Object view, String rating, String review, String doubtKey) {
        send(api().rate(params("rating", rating, "review", review, "doubtKey", doubtKey, "userId", userId())));
    }
}
