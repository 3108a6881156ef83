package app.ui2;

import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.Date;

import app.listeners.SharedFactories;

/**
 * Writes the day headers of the broadcast list (BroadcastFragment): "Today", "Yesterday" or the
 * date, as the broadcast screen's own formatter (SharedFactories) reads them.
 */
public final class BroadcastFormatter implements DateFormatter.Formatter {
    public static final BroadcastFormatter INSTANCE = new BroadcastFormatter();

    @Override
    public String format(Date date) {
        return SharedFactories.RELATIVE_DATE_FORMATTER.format(date);
    }
}
