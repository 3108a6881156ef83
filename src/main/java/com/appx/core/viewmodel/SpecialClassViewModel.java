/*
 * Loads a course's special classes, splits them by status into live and upcoming JSON arrays, and
 * converts the result into an UpcomingLiveModel for the view. It also stores the recording a
 * screen picks under SELECTED_RECORD.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.UpcomingLiveModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import app.callback.UpcomingLiveView;

/**
 * Special (live and upcoming) classes of a course, and the recording that a screen opens.
 */
public class SpecialClassViewModel extends BaseViewModel {
    public static final String SELECTED_RECORD = "SELECTED_RECORD_VIDEO";

    public SpecialClassViewModel(Application application) {
        super(application);
    }

    /** The course's classes, split by their "status" into live and upcoming. */
    public void getSpecialClassVideos(String courseId, UpcomingLiveView view) {
        // The view's live loading is turned on before the request goes out.
        view.setLiveLoading(true);
        request(api().getLiveVideos(params("courseid", courseId)), view, (List<JsonObject> data) -> {
            JsonObject model = new JsonObject();
            JsonArray live = new JsonArray();
            JsonArray upcoming = new JsonArray();
            for (JsonObject video : data) {
                // A video goes to live only when its status is exactly "live"; a missing status or
                // a value such as "LIVE" or "ended" puts it in upcoming.
                JsonElement status = video.get("status");
                (status != null && "live".equals(status.getAsString()) ? live : upcoming).add(video);
            }
            model.add("live", live);
            model.add("upcoming", upcoming);
            // The object is built with the keys "live" and "upcoming", and gson maps them onto the
            // model's fields of the same names.
            view.showUpcomingLive(gson.fromJson(model, UpcomingLiveModel.class));
        });
    }

    public void getHorizontalSpecialClassVideos(String courseId, UpcomingLiveView view) {
        // Runs the same request and the same live/upcoming split as the vertical list.
        getSpecialClassVideos(courseId, view);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(SELECTED_RECORD, record);
    }
}
