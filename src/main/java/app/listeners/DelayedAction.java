package app.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LivePlayer1Activity;

/**
 * Posted a moment after the live player's comment dialog or the live chat's dialog opens, with
 * that activity as the target: kind 1 brings up the keyboard on its comment or message box.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        EditText editText;
        if (target instanceof LivePlayer1Activity) {
            editText = ((LivePlayer1Activity) target).commentDialogBinding.commentEditText;
        } else {
            editText = ((ExoLiveActivity) target).chatDialogBinding.messageInput;
        }
        // As in SwitchRunnable, focus follows the keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService("input_method");
        inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        editText.requestFocus();
    }
}
