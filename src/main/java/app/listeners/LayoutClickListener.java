package app.listeners;

import android.view.View;

import app.ui.AllRecordYoutubeAdapter;

/**
 * Click on a free video row (kind 10, the only kind callers use): does what the row's video
 * button does.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final Object holder;
    public final int kind;

    public LayoutClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((AllRecordYoutubeAdapter.VideoViewHolder) this.holder).youtubeVideoButton.performClick();
    }
}
