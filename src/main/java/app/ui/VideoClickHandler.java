/*
 * Decides what a tap on a recorded video row does. It first tells the adapter's download listener
 * which position was chosen. Then, from the adapter flags freeContentEnabled and hlsEnabled, the
 * batch id, and the video's live status and free flag, it either opens the video through
 * AllRecordAdapter.openCourseItem or shows a toast.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.callback.LiveVideoListener;
import app.logging.AppLogger;

import com.appx.core.model.AllRecordModel;
import com.qumfjx.qqfzms.R;

import kotlin.jvm.functions.Function0;

public final class VideoClickHandler implements Function0 {
    public final AllRecordAdapter.RecordRowHolder parent;
    public final AllRecordModel video;

    public VideoClickHandler(AllRecordAdapter.RecordRowHolder allRecordRowHolder, AllRecordModel allRecordModel) {
        this.parent = allRecordRowHolder;
        this.video = allRecordModel;
    }

    @Override
    public final Object invoke() {
        AllRecordAdapter.RecordRowHolder parent = this.parent;
        AllRecordModel video = this.video;

        LiveVideoListener liveVideoListener = parent.adapter.downloadListener;
        // The listener is optional; with none set, the tap still goes on to the checks below.
        if (liveVideoListener != null) {
            liveVideoListener.onVideoSelected(parent.getAdapterPosition());
        }

        AppLogger.debug("onClick: %s", video.toString());
        AllRecordAdapter adapter = parent.adapter;
        // Without free content, hlsEnabled opens the video at once; otherwise a live status of "0"
        // shows the processing message instead of opening the video.
        if (!adapter.freeContentEnabled) {
            if (adapter.hlsEnabled) {
                AllRecordAdapter.openCourseItem(adapter, video);
            } else if ("0".equals(video.getLiveStatus())) {
                Context activity = parent.adapter.activity;
                Toast.makeText(activity, activity.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
            } else {
                AllRecordAdapter.openCourseItem(parent.adapter, video);
            }
        } else if (adapter.hlsEnabled) {
            String str = adapter.batchId;
            if (str != null && !str.equals("0")) {
                AllRecordAdapter.openCourseItem(parent.adapter, video);
            } else if (video.getFreeFlag().equals("0")) {
                Toast.makeText(parent.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
            } else {
                AllRecordAdapter.openCourseItem(parent.adapter, video);
            }
        } else if ("0".equals(video.getLiveStatus())) {
            Context activity = parent.adapter.activity;
            Toast.makeText(activity, activity.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
        } else {
            String str = parent.adapter.batchId;
            if (str != null && !str.equals("0")) {
                AllRecordAdapter.openCourseItem(parent.adapter, video);
            } else if (video.getFreeFlag().equals("0")) {
                Toast.makeText(parent.adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
            } else {
                AllRecordAdapter.openCourseItem(parent.adapter, video);
            }
        }
        return null;
    }
}
