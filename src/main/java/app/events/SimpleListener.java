package app.events;

/**
 * Told that something happened; the event carries nothing.
 */
public interface SimpleListener {
    void onEvent();
}
