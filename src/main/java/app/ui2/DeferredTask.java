package app.ui2;

import app.download.DownloadStatus;
import app.download.DownloadTask;
import app.downloadstatus.DownloadNotifier;
import app.downloadstatus.DownloadReason;

import com.appx.core.model.AUUIChatModel;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

/**
 * Runs one of two deferred actions chosen by kind. Kind 0 expects target to be an
 * AdminChatFragment and argument an AUUIChatModel. Any other kind expects a DownloadNotifier and a DownloadTask.
 * A mismatched pair fails with a ClassCastException.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdminUserChatFragment adminChatFragment = (AdminUserChatFragment) this.target;
                AUUIChatModel model = (AUUIChatModel) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adminChatFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
                MessagesListAdapter<AUUIChatModel> messagesListAdapter = adminChatFragment.adapter;
                // A null adapter never reaches A; the branch ends in a throw instead.
                if (messagesListAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                messagesListAdapter.addToStart(model, true);
                return;
            default:
                DownloadNotifier handler = (DownloadNotifier) this.target;
                DownloadTask download = (DownloadTask) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(download, "$download");
                // The listeners learn that this download was deleted.
                handler.notifyListeners(download, DownloadReason.DOWNLOAD_DELETED);
                return;
        }
    }
}
