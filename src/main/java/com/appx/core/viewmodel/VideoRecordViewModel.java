/*
 * Keeps each video's playback position and a blocked flag in preferences. It also wraps server
 * calls for a recorded video's HLS qualities, its record and its view count. getVideoDetailsById
 * stores the fetched record under SpecialClassViewModel.SELECTED_RECORD before handing it to a
 * LiveVideoView2, so a screen opened from it can read the same record.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.HlsQualityModel;

import java.util.List;

import app.callback.BaseView;
import app.callback.HlsLinksCallback;
import app.callback.LiveVideoView2;

/**
 * Recorded videos: their qualities, views, details, the place where the user stopped, and the
 * recording that a screen opens.
 */
public class VideoRecordViewModel extends BaseViewModel {
    public static final String RESUME = "VIDEO_RESUME_";
    public static final String BLOCKED = "USER_BLOCKED";

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /**
     * Returns 0 when no position was saved, so an unseen video starts from the beginning.
     */
    public long findVideoResumeTime(String videoId) {
        return preferences.getLong(RESUME + videoId, 0L);
    }

    public void saveVideoResumeTime(String videoId, long position) {
        preferences.edit().putLong(RESUME + videoId, position).apply();
    }

    public void getHlsLinks(String videoId, HlsLinksCallback callback, BaseView view) {
        request(api().getHlsLinks(params("videoId", videoId)), view,
                (List<HlsQualityModel> data) -> callback.onHlsQualitiesLoaded(data));
    }

    /** Fetches the video's record, keeps it as the selected recording and hands it to the view that plays it. */
    public void getVideoDetailsById(Object view, String courseId, String ytFlag, String videoId, boolean folderWise) {
        // The video id is sent as the folder-content id, and only the first record returned is
        // used. A null or empty list leaves the stored selection as it was.
        request(api().getFolderContents(params("id", videoId)), view instanceof BaseView ? (BaseView) view : null,
                (List<AllRecordModel> data) -> {
                    if (data != null && !data.isEmpty()) {
                        setSelectedRecordVideo(data.get(0));
                        if (view instanceof LiveVideoView2) {
                            ((LiveVideoView2) view).onRecordSelected(data.get(0));
                        }
                    }
                });
    }

    public boolean isUserBlocked() {
        return preferences.getBoolean(BLOCKED, false);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(SpecialClassViewModel.SELECTED_RECORD, record);
    }

    public void updateVideoViews(BaseView view, String videoId, int views) {
        // The count sent is the one passed in plus one: 41 views is sent as "42".
        send(api().updateFolderContent(params("id", videoId, "views", String.valueOf(views + 1))));
    }
}
