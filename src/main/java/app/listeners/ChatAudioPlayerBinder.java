/*
 * Click callback for admin–user chat items. When the item is an audio message with a URL, it
 * stores that item's audio player view on the owning chat activity; it changes nothing for any
 * other item.
 */
package app.listeners;

import android.view.View;

import app.callback.ChatItemClickListener;
import app.util.AppUtils;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.model.AUUIChatModel;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class ChatAudioPlayerBinder implements ChatItemClickListener {
    public final AdminUserChatActivity activity;

    public ChatAudioPlayerBinder(AdminUserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChatItemClick(View view, AUUIChatModel model) {
        AdminUserChatActivity chatActivity = activity;
        Objects.requireNonNull(chatActivity);
        // Type and URL must both be non-empty, and the type must equal "audio" ignoring case, so
        // "AUDIO" also matches.
        if (!AppUtils.isEmptyString(model.getType()) && !AppUtils.isEmptyString(model.getUrl()) && model.getType().equalsIgnoreCase("audio")) {
            chatActivity.voicePlayerView = (VoicePlayerView) view.findViewById(R.id.audio_player);
        }
    }
}
