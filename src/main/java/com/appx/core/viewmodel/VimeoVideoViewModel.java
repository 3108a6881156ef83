package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Progressive;
import com.google.gson.JsonObject;

import java.util.List;

import app.callback.BaseView;
import app.callback.TestListener;
import callback.MarkerView;

/**
 * The playable links (progressive files by quality) of a hosted video.
 */
public class VimeoVideoViewModel extends BaseViewModel {

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    public void fetchVideoLinks(BaseView view, Object video) {
        fetchVideoLinks(view, video, false);
    }

    /** The video's links, by its "videoId" (or its id). */
    public void fetchVideoLinks(BaseView view, Object video, boolean live) {
        JsonObject json = gson.toJsonTree(video).getAsJsonObject();
        String videoId = json.has("videoId") ? json.get("videoId").getAsString()
                : json.has("id") ? json.get("id").getAsString() : "";
        AllRecordModel record = gson.fromJson(json, AllRecordModel.class);
        request(api().getProgressiveLinks(params("videoId", videoId)), view, (List<Progressive> data) -> {
            if (view instanceof TestListener) {
                ((TestListener) view).onProgressiveList(record, data);
                ((TestListener) view).onProgressiveLinks(record, data);
                ((TestListener) view).onVimeoLinksFetched(record, data);
            }
            // A live class opens its record in the player (startLiveClass takes the hosted stream's
            // request, which only the video host's own service gives).
            if (live && view instanceof MarkerView) {
                ((MarkerView) view).openRecord(record);
            }
        });
    }
}
