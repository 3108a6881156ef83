package app.callback;

/**
 * Told which row of a list of recorded videos was chosen.
 */
public interface LiveVideoListener {
    /** The name that the rows call it by. */
    default void onVideoSelected(int position) {
        setSelectedPosition(position);
    }

    default void setSelectedPosition(int position) {
        setScrollPosition(position);
    }

    default void setScrollPosition(int position) {
    }
}
