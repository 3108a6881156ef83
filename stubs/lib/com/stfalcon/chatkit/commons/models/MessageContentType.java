// Stand-in for the chat-views library (chatkit is served by no registry): messages with other content.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
