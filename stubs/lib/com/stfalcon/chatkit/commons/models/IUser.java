// Stand-in for the chat-views library (chatkit is served by no registry): a message's author.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
