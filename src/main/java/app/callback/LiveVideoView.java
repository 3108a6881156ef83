/*
 * Extends BaseView; besides showing a live video model, it answers whether live video is playing.
 */
package app.callback;

import com.appx.core.model.LiveVideoModel;

public interface LiveVideoView extends BaseView {
    boolean isLiveVideoPlaying();

    void showLiveVideo(LiveVideoModel liveVideoModel);
}
