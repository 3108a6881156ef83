package com.appx.core.utils;

import android.view.View;
import android.widget.TextView;

import com.appx.core.model.AUUIChatModel;
import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.callback.ChatItemClickListener;

/**
 * A message of the user in the user's chat with the admin: its text and time; a tap hands the
 * message to the chat's listener (which plays an audio message).
 */
public class AdminChatOutgoingMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<IMessage> {
    public final TextView messageText;
    public final TextView messageTime;

    public AdminChatOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        messageText = itemView.findViewById(R.id.messageText);
        messageTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(IMessage message) {
        messageText.setText(message.getText());
        messageTime.setText(AdminChatIncomingMessageViewHolder.time(message));
        if (payload instanceof ChatItemClickListener && message instanceof AUUIChatModel) {
            itemView.setOnClickListener(v -> ((ChatItemClickListener) payload).onChatItemClick(itemView, (AUUIChatModel) message));
        }
    }

}
