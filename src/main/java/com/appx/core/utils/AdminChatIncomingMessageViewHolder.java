package com.appx.core.utils;

import android.view.View;
import android.widget.TextView;

import com.appx.core.model.AUUIChatModel;
import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.callback.ChatItemClickListener;

/**
 * A message from the admin in the user's chat with the admin: its text and time; a tap hands the
 * message to the chat's listener (which plays an audio message).
 */
public class AdminChatIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<IMessage> {
    public final TextView messageText;
    public final TextView messageTime;

    public AdminChatIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        messageText = itemView.findViewById(R.id.messageText);
        messageTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(IMessage message) {
        messageText.setText(message.getText());
        messageTime.setText(time(message));
        if (payload instanceof ChatItemClickListener && message instanceof AUUIChatModel) {
            itemView.setOnClickListener(v -> ((ChatItemClickListener) payload).onChatItemClick(itemView, (AUUIChatModel) message));
        }
    }

    /** The message's time of day, as the chat rows show it. */
    static String time(IMessage message) {
        return message.getCreatedAt() == null ? ""
                : new SimpleDateFormat("h:mm a", Locale.getDefault()).format(message.getCreatedAt());
    }
}
