package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.ui.LiveVideoAdapter;

/**
 * Video button of an upcoming live class row (kind 14, the only kind callers use): the class has
 * not started, so the row's "live at" time is shown instead of a player.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public ViewHolderClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LiveVideoAdapter.UpcomingViewHolder upcomingViewHolder = (LiveVideoAdapter.UpcomingViewHolder) this.holder;
        Toast.makeText(view.getContext(), upcomingViewHolder.binding.upcomingText.getText(), Toast.LENGTH_SHORT).show();
    }
}
