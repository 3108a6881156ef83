package app.ui2;

import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.Date;

import app.listeners.DateLabelFormatter;

/**
 * Writes the day headers of the help chat's message list (AdminUserChatFragment): "Today",
 * "Yesterday" or the date, as the chats' date labels read.
 */
public final class AdminChatAdapterListener implements DateFormatter.Formatter {
    public static final AdminChatAdapterListener INSTANCE = new AdminChatAdapterListener();

    @Override
    public String format(Date date) {
        return DateLabelFormatter.DATE_LABEL_FORMATTER.format(date);
    }
}
