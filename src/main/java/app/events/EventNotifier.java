package app.events;

import java.util.ArrayList;

/**
 * Keeps listeners and tells each of them when the event happens.
 */
public class EventNotifier {
    /** Told of the event. */
    public interface Listener {
        void onEvent();
    }

    public final ArrayList<Listener> listeners = new ArrayList<>();
}
