// Stand-in for the chat-views library (com.github.stfalcon:chatkit, served by no registry): a message.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
