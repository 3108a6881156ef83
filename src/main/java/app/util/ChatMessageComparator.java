/*
 * Orders live chat messages by their posting time. Each posted-at value is formatted to a clock
 * string and then parsed back with the shared format before the two dates are compared.
 */
package app.util;

import com.appx.core.model.LiveChatModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class ChatMessageComparator implements Comparator {
    public final SimpleDateFormat dateFormat;

    public ChatMessageComparator(SimpleDateFormat simpleDateFormat) {
        this.dateFormat = simpleDateFormat;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        LiveChatModel liveChatModel = (LiveChatModel) obj;
        LiveChatModel liveChatModel2 = (LiveChatModel) obj2;
        Date date1 = parseOrNull(simpleDateFormat, liveChatModel);
        Date date2 = parseOrNull(simpleDateFormat, liveChatModel2);
        if (date1 == null || date2 == null) {
            // Messages that fail to parse sort first. Two failures compare as 0, a failed first
            // message gives -1, and a failed second message gives 1.
            return date1 == null ? (date2 == null ? 0 : -1) : 1;
        }
        return date1.compareTo(date2);
    }

    private static Date parseOrNull(SimpleDateFormat simpleDateFormat, LiveChatModel liveChatModel) {
        try {
            // posted-at is turned into a string and passed to DateTimeUtil.formatTimestamp, which
            // returns values under 13 characters unchanged. A ParseException is printed and gives
            // null.
            return simpleDateFormat.parse(DateTimeUtil.formatTimestamp(String.valueOf(liveChatModel.getPostedAt())));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
