/*
 * Loads a course's live videos and splits them by status into the live and upcoming lists of one
 * model for the upcoming view. It also fetches the course's earlier live classes from folder
 * contents and checks the block list for the current user. The live video or recording a screen
 * opens is saved under a preference key, so the next screen can load it.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import app.callback.BaseView;
import app.callback.UpcomingView;

/**
 * A course's live and upcoming classes and its earlier live classes, and the live video or
 * recording that a screen opens.
 */
public class LiveUpcomingViewModel extends BaseViewModel {
    /**
     * Preference key for the chosen live video; a chosen recording goes under
     * SpecialClassViewModel's key instead.
     */
    public static final String SELECTED_LIVE_VIDEO = "SELECTED_LIVE_VIDEO";

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    /** Whether the user may watch: a blocked user gets the error. */
    public void checkBlockList(BaseView view) {
        // The request gets no view, and the error is shown only when the answer lists at least one
        // entry for this user.
        request(api().getBlockedUsers(params("userId", userId())), null, (List<JsonObject> data) -> {
            if (data != null && !data.isEmpty()) {
                view.showBaseError("You are blocked from live classes");
            }
        });
    }

    public void getLiveUpcomingClass(String courseId, UpcomingView view) {
        // Loading is turned off only inside the success callback.
        view.setUpcomingLoading(true);
        request(api().getLiveVideos(params("courseid", courseId)), view, (List<JsonObject> data) -> {
            JsonObject model = new JsonObject();
            JsonArray live = new JsonArray();
            JsonArray upcoming = new JsonArray();
            for (JsonObject video : data) {
                JsonElement status = video.get("status");
                (status != null && "live".equals(status.getAsString()) ? live : upcoming).add(video);
            }
            model.add("live", live);
            model.add("upcoming", upcoming);
            view.setUpcomingLoading(false);
            // The two arrays become UpcomingLiveModel through its "live" and "upcoming" fields.
            view.showUpcomingItem(gson.fromJson(model, UpcomingLiveModel.class));
        });
    }

    public void getNewCourseLive(String courseId, UpcomingView view) {
        getLiveUpcomingClass(courseId, view);
    }

    /** The course's earlier live classes, as recordings. */
    public void getPreviousLiveVideos(String courseId, Object folder, BaseView view, String type) {
        // live "1" selects the course's earlier live classes, and start is sent as "-1".
        request(api().getFolderContents(params("courseId", courseId, "live", "1", "start", "-1")), view,
                (List<AllRecordModel> data) -> {
                    if (view instanceof UpcomingView) {
                        ((UpcomingView) view).showUpcomingRecords(data);
                    } else {
                        // Views other than UpcomingViews get the list through the shared empty
                        // helper.
                        empty(view, data);
                    }
                });
    }

    public void setSelectedLiveVideoModel(LiveVideoModel video) {
        save(SELECTED_LIVE_VIDEO, video);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        // Saved under SpecialClassViewModel's key, so whatever loads that key gets this record.
        save(SpecialClassViewModel.SELECTED_RECORD, record);
    }
}
