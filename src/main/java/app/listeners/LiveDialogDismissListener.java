/*
 * Restores the inline chat on the live web player once a dialog on that screen is dismissed. It
 * scrolls the chat list to its newest message, shows the chat container again and toggles the soft
 * keyboard.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appx.core.activity.WebViewPlayerActivityLiveNew;

public final class LiveDialogDismissListener implements DialogInterface.OnDismissListener {
    public final WebViewPlayerActivityLiveNew activity;

    public LiveDialogDismissListener(WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew) {
        this.activity = webViewPlayerActivityLiveNew;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
        // size() - 1 is the last message index; an empty chat is not scrolled.
        if (webViewPlayerActivityLiveNew.chatMessages.size() > 0) {
            webViewPlayerActivityLiveNew.binding.liveChat.chatRecyclerView.smoothScrollToPosition(webViewPlayerActivityLiveNew.chatMessages.size() - 1);
        }
        webViewPlayerActivityLiveNew.binding.liveChat.chatContainer.setVisibility(View.VISIBLE);
        ((InputMethodManager) webViewPlayerActivityLiveNew.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
