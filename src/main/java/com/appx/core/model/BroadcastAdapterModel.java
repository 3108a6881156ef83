/*
 * A broadcast message in the form a chat list reads, with a ChatUser author and createdAt as the
 * source of both its id and its time; the fields are fixed at construction.
 */
package com.appx.core.model;

import java.util.Date;

public class BroadcastAdapterModel implements com.stfalcon.chatkit.commons.models.IMessage {
    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    private Long createdAt;
    private ChatUser user;
    private String image;
    private String type;
    private String url;

    public BroadcastAdapterModel() {
    }

    public BroadcastAdapterModel(String userId, String userName, String userComment, String userFlag, Long createdAt, ChatUser user, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.createdAt = createdAt;
        this.user = user;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getUserComment() {
        return userComment;
    }

    public ChatUser getUser() {
        return user;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    // The members a chat list reads from each message (id, text, author, time, image).
    public String getId() {
        // createdAt as text serves as the id: equal times give equal ids, and a missing time gives
        // null.
        return createdAt == null ? null : String.valueOf(createdAt);
    }

    public String getText() {
        return userComment;
    }

    public Date getCreatedAt() {
        return createdAt == null ? null : new Date(createdAt);
    }

    public String getImageUrl() {
        // A null image string and an empty one both yield null, so callers see a single no-image
        // value.
        return image == null || image.isEmpty() ? null : image;
    }
}
