package app.util;

import com.appx.core.model.LiveChatModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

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
        try {
            return simpleDateFormat.parse(DateTimeUtil.formatTimestamp(String.valueOf(liveChatModel.getPostedAt()))).compareTo(simpleDateFormat.parse(DateTimeUtil.formatTimestamp(String.valueOf(liveChatModel2.getPostedAt()))));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
