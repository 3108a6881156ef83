package com.appx.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

/**
 * A message of a course's chat room as its list shows it: a pinned message's fields, an image and a quiz; the
 * list shows each as another member's message (no user), under no date.
 */
public class AdapterFolderCourseChatModel extends FolderCourseChatModel implements IMessage {
    private String image;
    private String quizTitleId;

    public AdapterFolderCourseChatModel() {
    }

    public AdapterFolderCourseChatModel(String userComment, String type, String url, String image) {
        super(userComment, type, url);
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getText() {
        return getUserComment();
    }

    @Override
    public IUser getUser() {
        return null;
    }

    @Override
    public Date getCreatedAt() {
        return null;
    }
}
