/*
 * Represents a comment tree. Each node holds an author, the text, a posting time and a list of
 * child comments of the same type.
 */
package com.appx.core.model;

import java.util.ArrayList;

public class RecordedCommentModel {
    private String userId;
    private String userName;
    private String comment;
    private ArrayList<RecordedCommentModel> subComments;
    /**
     * Typed as Object, so readers must check its runtime type before using it.
     */
    private Object postedAt;

    /**
     * Takes postedAt before subComments. The list is stored as passed, and the no-argument
     * constructor leaves it null.
     */
    public RecordedCommentModel(String userId, String userName, String comment, Object postedAt, ArrayList<RecordedCommentModel> subComments) {
        this.userId = userId;
        this.userName = userName;
        this.comment = comment;
        this.postedAt = postedAt;
        this.subComments = subComments;
    }

    public RecordedCommentModel() {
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

    public ArrayList<RecordedCommentModel> getSubComments() {
        return subComments;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }
}
