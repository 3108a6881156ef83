package com.appx.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

/**
 * A message of a course's chat room as its list shows it: a pinned message's fields, an image and a quiz, its
 * sender and its time, by which the list shows it on the user's side or another member's, under its day.
 */
public class AdapterFolderCourseChatModel extends FolderCourseChatModel implements IMessage {
    private String image;
    private String quizTitleId;
    private ChatUser user;
    private Long createdAt;

    public AdapterFolderCourseChatModel() {
    }

    public AdapterFolderCourseChatModel(String userComment, String type, String url, String image, ChatUser user, Long createdAt) {
        super(userComment, type, url);
        this.image = image;
        this.user = user;
        this.createdAt = createdAt;
    }

    public String getImage() {
        return image;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    @Override
    public String getId() {
        return createdAt == null ? null : String.valueOf(createdAt);
    }

    @Override
    public String getText() {
        return getUserComment();
    }

    @Override
    public IUser getUser() {
        return user;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt == null ? null : new Date(createdAt);
    }
}
