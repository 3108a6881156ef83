package app.ui2;

import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.Date;

import app.listeners.DateLabelFormatter;

/**
 * Writes the day headers of the broadcast list (BroadcastFragment): "Today", "Yesterday" or the
 * date, as the chats' date labels read.
 */
public final class BroadcastFormatter implements DateFormatter.Formatter {
    public static final BroadcastFormatter INSTANCE = new BroadcastFormatter();

    @Override
    public String format(Date date) {
        return DateLabelFormatter.DATE_LABEL_FORMATTER.format(date);
    }
}
