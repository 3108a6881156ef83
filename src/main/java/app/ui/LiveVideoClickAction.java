package app.ui;

import android.widget.Toast;

import app.callback.LiveVideoView2;
import app.ui2.TimeTableFragment;
import app.util.AppUtils;
import com.appx.core.model.LiveVideoModel;
import com.qumfjx.qqfzms.R;

/**
 * Action for tapping a live video row. If the adapter's pdfOpener reports that a live video is
 * already playing, it only shows a short toast. Otherwise it opens the video and asks the
 * TimeTableFragment's view model for the video details, passing the course id, the yt flag as a
 * string, the video id, and a folder-wise flag that is true for any nonzero folder_wise_course.
 * The adapter's liveActionListener must be a TimeTableFragment, or the cast throws. invoke always
 * returns null.
 */
public final class LiveVideoClickAction implements kotlin.jvm.functions.Function0 {
    public final LiveVideoAdapter.LiveVideoViewHolder holder;
    public final LiveVideoModel video;

    public LiveVideoClickAction(LiveVideoAdapter.LiveVideoViewHolder liveVideoViewHolder, LiveVideoModel liveVideoModel) {
        this.holder = liveVideoViewHolder;
        this.video = liveVideoModel;
    }

    @Override
    public final Object invoke() {
        boolean folderWise;
        LiveVideoAdapter adapter = this.holder.outer;
        LiveVideoModel video = this.video;
        if (adapter.pdfOpener.isLiveVideoPlaying()) {
            Toast.makeText(adapter.activity, AppUtils.getStringRes(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
        } else {
            adapter.pdfOpener.showLiveVideo(video);
            LiveVideoView2 liveVideoView2 = adapter.videoOpener;
            TimeTableFragment fragment = (TimeTableFragment) adapter.liveActionListener;
            String courseId = video.getCourseId();
            String ytFlag = String.valueOf(video.getYtFlag());
            String id = video.getId();

            int folderWiseCourse = video.getFolder_wise_course();
            folderWise = folderWiseCourse != 0;

            fragment.videoRecordViewModel.getVideoDetailsById(liveVideoView2, courseId, ytFlag, id, folderWise);
        }
        return null;
    }
}
