/*
 * Click handler for chat items. When the clicked item has a non-blank type and URL, and that type
 * is audio, it stores the item's audio player view in the owning fragment's voicePlayerView field.
 */
package app.ui2;

import android.view.View;

import app.callback.ChatItemClickListener;
import app.util.AppUtils;

import com.appx.core.model.AUUIChatModel;
import com.qumfjx.qqfzms.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class ChatAudioListener implements ChatItemClickListener {
    public final AdminUserChatFragment fragment;

    public ChatAudioListener(AdminUserChatFragment adminUserChatFragment) {
        this.fragment = adminUserChatFragment;
    }

    @Override
    public final void onChatItemClick(View view, AUUIChatModel chatModel) {
        AdminUserChatFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
        if (!AppUtils.isBlank(chatModel.getType()) && !AppUtils.isBlank(chatModel.getUrl())) {
            // The comparison ignores case, so "AUDIO" also matches. Any other type leaves the
            // fragment's field unchanged.
            if (StringsKt.equals(chatModel.getType(), "audio", true)) {
                fragment.voicePlayerView = (VoicePlayerView) view.findViewById(R.id.audio_player);
            }
        }
    }
}
