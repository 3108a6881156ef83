package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ShortsFragment;

import com.appx.core.model.ShortsDataModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

/**
 * One full-screen page per short in the shorts pager: its video, looped, with its title. The fragment
 * fills items page by page and asks for the next page near the end; the page on screen plays, the
 * others wait.
 */
public final class ShortsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ShortsFragment fragment;
    public final ArrayList<ShortsDataModel> items = new ArrayList<>();

    public ShortsAdapter(ShortsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewPager2 needs pages that fill the pager.
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ShortViewHolder(page);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShortViewHolder page = (ShortViewHolder) holder;
        ShortsDataModel item = this.items.get(position);
        page.itemView.setTag(item);
        page.title.setText(item.getTitle());
        page.player.setMediaItem(MediaItem.fromUri(item.getFileLink()));
        page.player.prepare();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ((ShortViewHolder) holder).player.play();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((ShortViewHolder) holder).player.pause();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((ShortViewHolder) holder).player.stop();
    }

    public static final class ShortViewHolder extends RecyclerView.ViewHolder {
        public final ExoPlayer player;
        public final TextView title;

        public ShortViewHolder(FrameLayout page) {
            super(page);
            player = new ExoPlayer.Builder(page.getContext()).build();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            PlayerView video = new PlayerView(page.getContext());
            video.setPlayer(player);
            page.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            title = new TextView(page.getContext());
            page.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        }
    }
}
