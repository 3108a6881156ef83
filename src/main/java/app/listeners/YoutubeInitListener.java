/*
 * When the YouTube player is ready, stores it on the activity and loads the activity's video: a
 * blank value shows a toast and finishes the activity, otherwise the value is reduced to a video
 * id and played from the start. The activity's videoId must already be set, since each read throws
 * if it is null.
 */
package app.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import android.widget.Toast;

import app.util.AppUtils;

import com.appx.core.activity.YoutubePlayer2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeInitListener extends AbstractYouTubePlayerListener {
    public final YoutubePlayer2Activity activity;

    public YoutubeInitListener(YoutubePlayer2Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        YoutubePlayer2Activity activityRef = this.activity;
        // The player is stored before the id check, so it is set even when the activity then
        // finishes.
        activityRef.youTubePlayer = youTubePlayer;
        YoutubePlayer2Activity activity = this.activity;
        String videoId = activity.videoId;
        if (videoId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        }
        if (AppUtils.isBlank(videoId)) {
            Toast.makeText(this.activity, "Invalid Url", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else {
            YoutubePlayer2Activity activity2 = this.activity;
            String videoId2Raw = activity2.videoId;
            if (videoId2Raw == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }
            String extracted = AppUtils.getYoutubeVideoIdFromUrl(videoId2Raw);
            Intrinsics.checkNotNullExpressionValue(extracted, "getYoutubeVideoIdFromUrl(...)");
            // The extracted id overwrites the activity's field, so later reads get the id rather
            // than the original URL; loadVideo then starts it at 0 seconds.
            activity2.videoId = extracted;
            String videoId3 = this.activity.videoId;
            if (videoId3 != null) {
                youTubePlayer.loadVideo(videoId3, 0.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }
        }
    }
}
