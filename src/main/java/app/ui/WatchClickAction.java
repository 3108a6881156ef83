package app.ui;

import android.widget.Toast;

import com.appx.core.model.AllRecordModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The watch button of a video row in CourseContentAdapter (run through DebouncedClickListener):
 * plays the video, or asks the user to buy the course when it is locked.
 */
public final class WatchClickAction implements Function0<Unit> {
    public final boolean locked;
    public final CourseContentAdapter owner;
    public final int position;
    public final AllRecordModel video;

    public WatchClickAction(boolean locked, CourseContentAdapter owner, int position, AllRecordModel video) {
        this.locked = locked;
        this.owner = owner;
        this.position = position;
        this.video = video;
    }

    @Override
    public final Unit invoke() {
        if (locked) {
            Toast.makeText(owner.context, "You have to purchase the course to watch this video", Toast.LENGTH_SHORT).show();
        } else {
            owner.playRecord(video);
        }
        return Unit.INSTANCE;
    }
}
