package com.appx.core.utils;

import android.view.View;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.listeners.ChatItemClickListener;

/**
 * The user's own message in a course's group chat: its text and time; a tap opens the message's PDF or quiz
 * (app.listeners.ChatItemClickListener, with the room's listener as the payload).
 */
public class CustomOutgoingMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<IMessage> {
    /** The click action of ChatItemClickListener that opens a chat message's file or quiz. */
    private static final int OPEN_MESSAGE = 2;

    public final TextView messageView;
    public final TextView messageTime;

    public CustomOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        messageView = itemView.findViewById(R.id.messageText);
        messageTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(IMessage message) {
        messageView.setText(message.getText());
        messageTime.setText(AdminChatIncomingMessageViewHolder.time(message));
        itemView.setOnClickListener(new ChatItemClickListener(message, this, payload, OPEN_MESSAGE));
    }
}
