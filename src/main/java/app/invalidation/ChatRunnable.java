package app.invalidation;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.model.AUUIChatModel;

import app.ui.DownloadVideoAdapter;

import app.invalidation.w_2;

/**
 * Multiplexed by caseId. argument must match the type each case casts it to.
 */
public final class ChatRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                w_2 holder = (w_2) target;
                String sql = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                // sql is only null-checked. The case then runs holder.a.a() as case 0 does in the
                // other runnables.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sql, "$sql");
                holder.a.a();
                return;
            case 1:
                AdminUserChatActivity activity = (AdminUserChatActivity) target;
                AUUIChatModel message = (AUUIChatModel) argument;
                activity.messagesAdapter.addToStart(message, true);
                return;
            case 2:
                DownloadVideoAdapter adapter = (DownloadVideoAdapter) target;
                DownloadVideoAdapter.DownloadItem item = (DownloadVideoAdapter.DownloadItem) argument;
                adapter.courseListener.onTaskSelected(item.task);
                return;
            case 3:
                k8.j_2 player = (k8.j_2) target;
                k8.c_2 playerError = (k8.c_2) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerError, "$playerError");
                // Every listener gets the same instance and error, in iteration order.
                for (final l8.d_2 listener : player.a.getListeners()) {
                    listener.a(player.a.getInstance(), playerError);
                }
                return;
            default:
                ia.j_2 manager = (ia.j_2) target;
                // The download argument is null-checked before a() runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((z9.b_2) argument, "$download");
                ia.t_2 downloadState = ia.t_2.DOWNLOAD_ADDED;
                manager.a();
                return;
        }
    }

    public ChatRunnable(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }
}
