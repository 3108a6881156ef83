package app.listeners;

import android.view.View;

import com.appx.core.activity.ExoActivity;

/** The settings dialog's header on the player: goes back from a sub-list to the options. */
public final class PlayerClickDispatcher implements View.OnClickListener {
    public final int type;
    public final ExoActivity activity;

    public PlayerClickDispatcher(ExoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ((View) this.activity.dialogBinding.optionsContainer).setVisibility(View.VISIBLE);
    }
}
