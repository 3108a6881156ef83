/*
 * A stored broadcast message holding its sender, text, image and blocked mark, its posting time in
 * both text and untyped form, a flag, and an attachment type and url, all read-only once built.
 */
package com.appx.core.model;

public class BroadcastModel {
    private String userId;
    private String userName;
    private String userComment;
    private String image;
    private String blocked;
    private String postedTime;
    /**
     * postedAt is an untyped Object; check what it holds before treating it as a time.
     */
    private Object postedAt;
    private String userFlag;
    private String type;
    private String url;

    public BroadcastModel() {
    }

    /**
     * type and url are not among the eight arguments, so this constructor leaves them null.
     */
    public BroadcastModel(String userId, String userName, String userComment, String image, String blocked, String postedTime, Object postedAt, String userFlag) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.image = image;
        this.blocked = blocked;
        this.postedTime = postedTime;
        this.postedAt = postedAt;
        this.userFlag = userFlag;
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

    public String getImage() {
        return image;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
