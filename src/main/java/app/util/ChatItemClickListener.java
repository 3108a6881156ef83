/*
 * Handles a click on an incoming chat message and routes it by the message's type. When both type
 * and URL are present, video and audio messages open the player screen and PDF messages open the
 * viewer. When either is missing, live-video messages and quiz messages that carry a quiz title id
 * are passed to the item-click callback. The message, its view holder, the voice player view and
 * the callback are captured at construction and read on each click.
 */
package app.util;

import app.callback.ItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.utils.CustomIncomingMessageViewHolder;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

import app.logging.Logger2;
import app.ui.MultiClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatItemClickListener implements View.OnClickListener {
    public final AdapterFolderCourseChatModel message;
    public final CustomIncomingMessageViewHolder holder;
    public final VoicePlayerView audioPlayer;
    public final ItemClickListener clickListener;

    public ChatItemClickListener(AdapterFolderCourseChatModel adapterFolderCourseChatModel, CustomIncomingMessageViewHolder customIncomingMessageViewHolder, VoicePlayerView voicePlayerView, ItemClickListener itemClickListener) {
        this.message = adapterFolderCourseChatModel;
        this.holder = customIncomingMessageViewHolder;
        this.audioPlayer = voicePlayerView;
        this.clickListener = itemClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdapterFolderCourseChatModel model = this.message;
        RecyclerView.ViewHolder viewHolder = this.holder;
        View playerView = this.audioPlayer;
        ItemClickListener listener = this.clickListener;
        // These null checks on the captured values throw at click time, before any routing
        // happens.
        Intrinsics.checkNotNullParameter(model, "$message");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(playerView, "$audioPlayer");
        Intrinsics.checkNotNullParameter(listener, "$clickListener");
        // This branch is taken when the type or the URL is null or empty. Only then are the
        // callback-driven types tried, because there is no URL to open.
        if (AppUtils.isNullOrEmpty(model.getType()) || AppUtils.isNullOrEmpty(model.getUrl())) {
            // The type comparison ignores case, so "LIVE_VIDEO" also matches.
            if (!AppUtils.isNullOrEmpty(model.getType()) && StringsKt.equals(model.getType(), "live_video", true)) {
                Logger2.log("CustomIncomingMessageViewHolder live_video ");
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The row's item view is passed as the clicked view along with the message.
                listener.onItemClick(itemView, model);
            } else if (!AppUtils.isNullOrEmpty(model.getType()) && StringsKt.equals(model.getType(), "quiz", true) && !AppUtils.isNullOrEmpty(model.getQuizTitleId())) {
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                listener.onItemClick(itemView, model);
            }
        } else if (StringsKt.equals(model.getType(), "video", true) || StringsKt.equals(model.getType(), "audio", true)) {
            Context context = viewHolder.itemView.getContext();
            Intent intent = new Intent(context, CustomExoPlayerActivity.class);
            String url = model.getUrl();
            // The URL was already found non-empty above, so this check passes.
            Intrinsics.checkNotNull(url);
            String userComment = model.getUserComment();
            // The URL and the user comment travel together as one extra named "model".
            intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
            viewHolder.itemView.getContext().startActivity(intent);
        } else if (StringsKt.equals(model.getType(), "pdf", true)) {
            Context context = viewHolder.itemView.getContext();
            Intent intent = new Intent(context, PdfViewerActivity.class);
            String url = model.getUrl();
            Intrinsics.checkNotNull(url);
            intent.putExtra("url", url);
            // The user comment doubles as the PDF viewer's title.
            intent.putExtra("title", model.getUserComment());
            viewHolder.itemView.getContext().startActivity(intent);
        } else if (StringsKt.equals(model.getType(), "audio", true)) {
            playerView.setOnClickListener(new MultiClickListener(listener, viewHolder, model, 2));
        }
    }
}
