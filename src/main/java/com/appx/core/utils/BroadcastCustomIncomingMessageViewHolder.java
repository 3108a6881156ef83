package com.appx.core.utils;

import android.view.View;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.listeners.ItemActionClickListener;

/**
 * A broadcast message: its text and time; a tap opens the video, audio or PDF that it carries.
 */
public class BroadcastCustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<IMessage> {
    /** The click action of ItemActionClickListener that opens a broadcast message's file. */
    private static final int OPEN_MESSAGE = 8;

    public final TextView messageText;
    public final TextView messageTime;

    public BroadcastCustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        messageText = itemView.findViewById(R.id.messageText);
        messageTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(IMessage message) {
        messageText.setText(message.getText());
        messageTime.setText(AdminChatIncomingMessageViewHolder.time(message));
        itemView.setOnClickListener(new ItemActionClickListener(message, this, OPEN_MESSAGE));
    }
}
