/*
 * Starts the video player activity for one tapped row, taking the row's video id and snippet title
 * from the adapter's video list and passing them as the "videoId" and "title" extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.YoutubePlayer2Activity;

import java.util.Objects;

public final class YoutubeVideoClickListener implements View.OnClickListener {
    public final int position;
    public final YoutubeVideoAdapter adapter;

    public YoutubeVideoClickListener(YoutubeVideoAdapter youtubeVideoAdapter, int position) {
        this.adapter = youtubeVideoAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YoutubeVideoAdapter adapter = this.adapter;
        // The position is fixed when the listener is built, so it must still be a valid index into
        // adapter.videos when the click arrives.
        int position = this.position;
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that
        // need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("videoId", adapter.videos.get(position).getId().getVideoId());
        intent.putExtra("title", adapter.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
        adapter.context.startActivity(intent);
    }
}
