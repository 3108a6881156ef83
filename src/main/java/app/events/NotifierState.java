package app.events;

/**
 * The state that the notifier's runnable reads before it tells the listeners.
 */
public final class NotifierState {
    public static int value;

    private NotifierState() {
    }
}
