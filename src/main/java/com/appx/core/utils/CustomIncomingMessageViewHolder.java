package com.appx.core.utils;

import android.view.View;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * A message of another member in a course's group chat: its text and time.
 */
public class CustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<IMessage> {
    public static final int VIEW_TYPE = 0;

    public final TextView messageView;
    public final TextView messageTime;

    public CustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        messageView = itemView.findViewById(R.id.messageText);
        messageTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(IMessage message) {
        messageView.setText(message.getText());
        messageTime.setText(AdminChatIncomingMessageViewHolder.time(message));
    }
}
