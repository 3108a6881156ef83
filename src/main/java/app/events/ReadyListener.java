package app.events;

/**
 * Told once a thing being loaded (a document, a player) is ready to show.
 */
public interface ReadyListener {
    void onReady();
}
