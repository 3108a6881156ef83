/*
 * A stored chat message with its sender's id, name, email and phone, the text, a flag, the posting
 * time, a read status and an attachment given by type and url. Only readStatus can change after
 * construction.
 */
package com.appx.core.model;

public class AdminUserChatModel {
    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    private String postedTime;
    /**
     * postedAt is an untyped Object, so a caller must check what it holds before reading it as a
     * time.
     */
    private Object postedAt;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;
    private String type;
    private String url;

    public AdminUserChatModel() {
    }

    public AdminUserChatModel(String userId, String userName, String userComment, String userFlag, String postedTime, Object postedAt, String userEmail, String userPhone, String readStatus, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedTime = postedTime;
        this.postedAt = postedAt;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The one setter, so a message can be marked read or unread in place without being rebuilt.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
}
