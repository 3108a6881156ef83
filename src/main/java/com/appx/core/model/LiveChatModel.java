/*
 * One live chat message: sender name and id, the comment text and a posting time.
 */
package com.appx.core.model;

public class LiveChatModel {
    /**
     * Typed Object, so any time value is accepted; setPostedAt is the only setter, so the time can
     * be replaced after construction while the other fields stay as built.
     */
    private Object postedAt;
    private String userComment;
    private String userId;
    private String userName;

    /**
     * Argument order is name, id, comment, time, which differs from the fields' declared order.
     */
    public LiveChatModel(String userName, String userId, String userComment, Object postedAt) {
        this.userName = userName;
        this.userId = userId;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }

    public LiveChatModel() {
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
