/*
 * A Kotlin function object that seeks the streaming activity's player to the start of the chapter
 * passed in and returns null.
 */
package app.listeners;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.ChapterData;
import com.google.android.exoplayer2.BasePlayer;

import kotlin.jvm.functions.Function1;

public final class SeekToChapterFunction implements Function1 {
    public final StreamingActivity activity;

    public SeekToChapterFunction(StreamingActivity streamingActivity) {
        this.activity = streamingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StreamingActivity streamingActivity = this.activity;
        ChapterData chapterData = (ChapterData) obj;
        // chapter start is given in seconds
        ((BasePlayer) streamingActivity.player).seekTo(Long.parseLong(chapterData.getFrom_time()) * 1000L);
        return null;
    }
}
