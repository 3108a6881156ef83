package app.ui;

import android.widget.Toast;

import com.appx.core.model.LiveVideoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The watch button of a LiveVideoAdapter2 row (run through DebouncedClickListener): opens the
 * live video, unless locked videos are shown and this one needs the course bought.
 */
public final class LiveVideoWatchClickAction implements Function0<Unit> {
    public final LiveVideoAdapter2 adapter;
    public final LiveVideoModel video;

    public LiveVideoWatchClickAction(LiveVideoAdapter2 adapter, LiveVideoModel video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final Unit invoke() {
        if (adapter.showLocked && adapter.isFreeItem(video)) {
            Toast.makeText(adapter.activity, "You have to purchase the course to watch this video", Toast.LENGTH_SHORT).show();
        } else {
            adapter.showLiveVideoAction(video);
        }
        return Unit.INSTANCE;
    }
}
