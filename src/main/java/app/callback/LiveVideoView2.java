package app.callback;

import com.appx.core.model.AllRecordModel;

/**
 * Plays the record whose details were fetched. Implementers name it one way or the other; each
 * overrides one of the two, which the other then reaches.
 */
public interface LiveVideoView2 {
    default void onRecordSelected(AllRecordModel record) {
        playRecord(record);
    }

    default void playRecord(AllRecordModel record) {
        onRecordSelected(record);
    }
}
