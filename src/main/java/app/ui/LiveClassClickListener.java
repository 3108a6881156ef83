package app.ui;

import android.view.View;

import com.appx.core.model.NavigationLiveClassDataModel;

/**
 * The watch button of a LiveClassAdapter row: plays the class at its position in the YouTube
 * player.
 */
public final class LiveClassClickListener implements View.OnClickListener {
    public final LiveClassAdapter adapter;
    public final int position;

    public LiveClassClickListener(LiveClassAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NavigationLiveClassDataModel liveClass = adapter.liveClasses.get(position);
        // The adapter's one intent is reused, so each click replaces the extras of the last one.
        adapter.playerIntent.putExtra("videoId", liveClass.getVideoId());
        adapter.playerIntent.putExtra("title", liveClass.getTitle());
        adapter.activity.startActivity(adapter.playerIntent);
    }
}
