package com.appx.core.utils;

import android.view.View;
import android.widget.TextView;

import app.callback.ItemClickListener;
import app.util.ChatItemClickListener;

import com.appx.core.model.AdapterFolderCourseChatModel;
import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * A message of another member in a course's group chat: its text and time; a tap on its text opens the
 * message's video, audio, PDF, live class or quiz (ChatItemClickListener, with the room's listener as the
 * payload).
 */
public class CustomIncomingMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<IMessage> {

    public final TextView messageView;
    public final TextView messageTime;
    public final VoicePlayerView audioPlayer;

    public CustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        messageView = itemView.findViewById(R.id.messageText);
        messageTime = itemView.findViewById(R.id.messageTime);
        audioPlayer = itemView.findViewById(R.id.audio_player);
    }

    @Override
    public void onBind(IMessage message) {
        messageView.setText(message.getText());
        messageTime.setText(AdminChatIncomingMessageViewHolder.time(message));
        messageView.setOnClickListener(new ChatItemClickListener((AdapterFolderCourseChatModel) message, this, audioPlayer, (ItemClickListener) payload));
    }
}
