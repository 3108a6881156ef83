package app.data;

/**
 * One push notification: what the payload says, the screen it opens and how it is shown. It is
 * kept in the stored notification list as JSON, so the field names are its keys.
 */
public class NotificationData {
    public int id;
    public int notificationId;
    public String title;
    public String notificationTitle;
    public String body;
    public String message;
    public String summary;
    public String image;
    public String imageUrl;
    public String itemType;
    public String itemId;
    public String url;
    public String topicUrl;
    public String tileType;
    public String courseId;
    public String roomId;
    public String isFolder;
    public String phoneNumber;
    public long timestamp;
    public long dismissAfter;
    public boolean ongoing;
    public boolean showBuy;
    public boolean showCallToAction;

    public boolean isOngoing() {
        return ongoing;
    }
}
