/*
 * Starts the live-class player for one row by filling the adapter's shared player intent with that
 * class's link as videoId and its title, then launching it.
 */
package app.ui;

import android.view.View;

public final class PlaylistItemClickListener implements View.OnClickListener {
    public final LiveClassAdapter adapter;
    public final int position;

    public PlaylistItemClickListener(LiveClassAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LiveClassAdapter adapter = this.adapter;
        int position = this.position;
        // The same intent is reused for every row, so each click overwrites the extras from the
        // one before; the position is read at click time, so the list must still contain it.
        adapter.playerIntent.putExtra("videoId", adapter.liveClasses.get(position).getLink());
        adapter.playerIntent.putExtra("title", adapter.liveClasses.get(position).getTitle());
        adapter.activity.startActivity(adapter.playerIntent);
    }
}
