/*
 * When a dialog over the live player is dismissed, scrolls the chat list to its newest message and
 * shows the chat input again with the soft keyboard.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.view.View;

import com.appx.core.activity.LivePlayer1Activity;

public final class LivePlayerDismissListener implements DialogInterface.OnDismissListener {
    public final LivePlayer1Activity activity;

    public LivePlayerDismissListener(LivePlayer1Activity livePlayer1Activity) {
        this.activity = livePlayer1Activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        LivePlayer1Activity livePlayer1Activity = this.activity;
        // jump to the latest chat entry and bring the keyboard back
        if (livePlayer1Activity.chatList.size() > 0) {
            // size() - 1 is the last index, and the size check keeps an empty chat from scrolling
            // to -1.
            livePlayer1Activity.binding.chatLayout.chatRecycler.smoothScrollToPosition(livePlayer1Activity.chatList.size() - 1);
        }
        // A toggle hides the
        // keyboard if it is already showing.
        livePlayer1Activity.binding.chatLayout.chatInputLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager) livePlayer1Activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
