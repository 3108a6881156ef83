/*
 * Carries a comment on a doubt, identified by the doubt id, with the commenter's id and name and
 * an optional image and audio; the values are set only through the constructor and have no
 * getters.
 */
package com.appx.core.model;

public class AddDoubtCommentModel {
    private String doubtId;
    private String comment;
    private String userId;
    private String userName;
    private String image;
    private String audio;

    public AddDoubtCommentModel() {
    }

    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName, String image, String audio) {
        this.doubtId = doubtId;
        this.comment = comment;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.audio = audio;
    }
}
