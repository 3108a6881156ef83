package app.listeners;

import android.view.View;

import com.appx.core.activity.ExoLiveActivity;

/**
 * Closes the live chat dialog (PrimaryClickListener kind 1 sets it on the dialog's close button
 * with kind 2) and enables the chat button again.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final int kind;

    public SecondaryClickListener(ExoLiveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.chatDialog.dismiss();
        this.activity.binding.controls.chatButton.setEnabled(true);
    }
}
