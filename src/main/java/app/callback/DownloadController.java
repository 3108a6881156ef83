package app.callback;

/**
 * The screen of a course's recorded videos: it fetches a video's details for a row, and records
 * that a video was played (its views). The rows call these under several names, which all lead
 * to the screen's own.
 */
public interface DownloadController {
    default void fetchCourseItem(LiveVideoView2 view, String courseId, String ytFlag, String videoId) {
        fetchVideoDetails(view, courseId, ytFlag, videoId);
    }

    default void fetchVideoDetails(LiveVideoView2 view, String courseId, String ytFlag, String videoId) {
        loadVideoDetails(view, courseId, ytFlag, videoId);
    }

    default void loadVideoDetails(LiveVideoView2 view, String courseId, String ytFlag, String videoId) {
    }

    default void onRecordPlayed(String videoId, int value) {
        updateVideoViews(videoId, value);
    }

    default void onPlayStarted(String videoId, int value) {
        updateVideoViews(videoId, value);
    }

    default void onRecordClicked(String videoId, int value) {
        updateVideoViews(videoId, value);
    }

    default void onVideoPlayed(String videoId, int value) {
        updateVideoViews(videoId, value);
    }

    default void onVideoSelected(String videoId, int value) {
        updateVideoViews(videoId, value);
    }

    default void startDownload(String videoId, int value) {
        updateVideoViews(videoId, value);
    }

    default void downloadRecord(String videoId, int value) {
        updateVideoViews(videoId, value);
    }

    default void updateVideoViews(String videoId, int value) {
        playUrl(videoId, value);
    }

    default void playUrl(String url, int position) {
    }
}
