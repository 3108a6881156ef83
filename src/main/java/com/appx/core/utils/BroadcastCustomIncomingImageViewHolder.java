/*
 * Binds one picture row of the broadcast list: the image goes through the holder's image loader
 * along with the holder payload, and the time goes through AdminChatIncomingMessageViewHolder's
 * shared formatter.
 */
package com.appx.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qumfjx.qqfzms.R;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * A broadcast picture: the image, loaded by the list's image loader, and its time.
 */
public class BroadcastCustomIncomingImageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<MessageContentType.Image> {
    public final ImageView image;
    public final TextView messageTime;

    public BroadcastCustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        image = itemView.findViewById(R.id.image);
        messageTime = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(MessageContentType.Image message) {
        // With no loader or no URL, loading is skipped and the image view keeps whatever it showed
        // before.
        if (imageLoader != null && message.getImageUrl() != null) {
            imageLoader.loadImage(image, message.getImageUrl(), payload);
        }
        // Gives empty text when the message has no creation time.
        messageTime.setText(AdminChatIncomingMessageViewHolder.time(message));
    }
}
