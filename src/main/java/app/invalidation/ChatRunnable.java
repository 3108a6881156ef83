/*
 * Runs one of several unrelated actions, chosen by caseId, on a target object with one argument.
 * run() casts target and argument to the types that branch expects and makes a single call.
 * Depending on the case, that call fires a query callback, adds a chat message to an activity's
 * list, hands a download task to a course listener, reports a player error to player listeners, or
 * tells download listeners a download was added. No check ties caseId to the object types, so the
 * constructor's caller must pair each id with matching objects or run() throws ClassCastException.
 */
package app.invalidation;

import app.download.DownloadTask;
import app.downloadstatus.DownloadNotifier;
import app.downloadstatus.DownloadReason;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.model.AUUIChatModel;

import app.ui.DownloadVideoAdapter;

public final class ChatRunnable implements Runnable {
    /**
     * Selects the branch in run(); every value other than 0 to 3, negative ones included, takes
     * the default branch.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                QueryCallbackHolder holder = (QueryCallbackHolder) target;
                String sql = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                // sql is only null-checked. The case then runs holder.queryCallback.onQuery() as case 0 does in the
                // other runnables.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sql, "$sql");
                holder.queryCallback.onQuery();
                return;
            case 1:
                AdminUserChatActivity activity = (AdminUserChatActivity) target;
                AUUIChatModel message = (AUUIChatModel) argument;
                // The message goes in at the start of the adapter's list; the true flag is passed
                // straight to addToStart.
                activity.messagesAdapter.addToStart(message, true);
                return;
            case 2:
                DownloadVideoAdapter adapter = (DownloadVideoAdapter) target;
                DownloadVideoAdapter.DownloadItem item = (DownloadVideoAdapter.DownloadItem) argument;
                // Only the item's task reaches the listener; the adapter is read just to get
                // courseListener.
                adapter.courseListener.showPayload(item.task);
                return;
            case 3:
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) target;
                PlayerConstants.PlayerError playerError = (PlayerConstants.PlayerError) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerError, "$playerError");
                // Each listener gets the same player instance and error in list order; an
                // exception from one listener ends the loop before the rest are called.
                for (final YouTubePlayerListener listener : player.getListeners()) {
                    listener.onError(player.getInstance(), playerError);
                }
                return;
            default:
                DownloadNotifier manager = (DownloadNotifier) target;
                // The listeners learn of the new download, added to the queue.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DownloadTask) argument, "$download");
                // DOWNLOAD_ADDED is always the reason in this branch, whatever the download's
                // state.
                manager.notifyListeners((DownloadTask) argument, DownloadReason.DOWNLOAD_ADDED);
                return;
        }
    }

    /**
     * Parameter order (target, argument, caseId) differs from field order; every field is set once
     * here and never changed.
     */
    public ChatRunnable(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }
}
