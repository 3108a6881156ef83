/*
 * When a dialog closes, returns the live chat to typing mode: the list scrolls to its last
 * message, the input row reappears and the soft keyboard is toggled.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appx.core.activity.ExoLiveActivity;

public final class SoftInputRestorer implements DialogInterface.OnDismissListener {
    public final ExoLiveActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ExoLiveActivity exoLiveActivity = this.activity;
        // Targets the last index; with 12 messages the position is 11.
        exoLiveActivity.binding.chatLayout.chatList.scrollToPosition(exoLiveActivity.chatMessages.size() - 1);
        exoLiveActivity.binding.chatLayout.inputLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager) exoLiveActivity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public SoftInputRestorer(ExoLiveActivity exoLiveActivity) {
        this.activity = exoLiveActivity;
    }
}
