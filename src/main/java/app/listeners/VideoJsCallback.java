/*
 * Retrofit callback for a video token request. A successful response posts an M3u8Writer, built
 * from the video id, the player, the JSON body and the video URL, to the player's UI thread. An
 * error status or a network failure is only logged.
 */
package app.listeners;

import app.logging.Logger2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.appx.core.activity.VideoJsPlayer;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class VideoJsCallback implements Callback<JsonObject> {
    public final VideoJsPlayer player;
    public final String videoId;
    public final String videoUrl;

    public VideoJsCallback(VideoJsPlayer videoJsPlayer, String videoId, String videoUrl) {
        this.player = videoJsPlayer;
        this.videoId = videoId;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void onFailure(Call<JsonObject> apiCall, Throwable throwable) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        // A failed call is not retried, and the player gets no notice of it.
        Intrinsics.checkNotNullParameter(throwable, "t");
        Logger2.log("onFailure : token");
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        // isSuccessful is true for 2xx codes. The body can still be null then, and it is handed on
        // as it is.
        if (apiResponse.isSuccessful()) {
            JsonObject jsonObject = apiResponse.body();
            VideoJsPlayer videoJsPlayer = this.player;
            // The body is handed to M3u8Writer on the UI thread, because the activity's
            // views may only be touched there.
            videoJsPlayer.runOnUiThread(new M3u8Writer(this.videoId, videoJsPlayer, jsonObject, this.videoUrl));
        } else {
            // A refused token leaves the player as it is; only a log line is written.
            Logger2.log("onResponse : token refused");
        }
    }
}
