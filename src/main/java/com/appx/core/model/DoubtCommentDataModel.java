/*
 * Read-only comment on a doubt: its id, the author's id and name, the comment text, image and
 * audio references, and a datetime string.
 */
package com.appx.core.model;

public class DoubtCommentDataModel {
    private String id;
    private String userId;
    private String userName;
    private String comment;
    private String image;
    private String audio;
    /**
     * datetime is kept as unparsed text, so ordering and display formatting are left to callers.
     */
    private String datetime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public String getDatetime() {
        return datetime;
    }
}
