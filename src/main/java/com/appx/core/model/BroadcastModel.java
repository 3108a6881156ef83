package com.appx.core.model;

public class BroadcastModel {
    private String userId;
    private String userName;
    private String userComment;
    private String image;
    private String blocked;
    private String postedTime;
    private Object postedAt;
    private String userFlag;

    public BroadcastModel() {
    }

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
}
