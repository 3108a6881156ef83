package com.appx.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

/**
 * A message of a course's chat room as its list shows it, made from the record that the cloud database keeps: its
 * sender and its time, by which the list shows it on the user's side or another member's, under its day.
 */
public class AdapterFolderCourseChatModel extends FolderCourseChatModel implements IMessage {
    private final ChatUser user;

    public AdapterFolderCourseChatModel(FolderCourseChatModel record) {
        super(record);
        this.user = new ChatUser(record.getUserId(), record.getUserName(), "");
    }

    @Override
    public String getId() {
        return getPostedAt() == null ? null : String.valueOf(getPostedAt());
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
        return getPostedAt() == null ? null : new Date(getPostedAt());
    }
}
