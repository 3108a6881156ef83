package app.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoPlayerBinding;
import app.ui2.ShortsFragment;

import com.appx.core.model.ShortsDataModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

/**
 * One full-screen page per short in the shorts pager (VideoPlayerBinding: its cover and progress over
 * its VideoView). The fragment fills items page by page and asks for the next page near the end; a
 * page's video plays once its view is on screen and prepared (VideoPreparedListener).
 */
public final class ShortsAdapter extends RecyclerView.Adapter<ShortsAdapter.ShortViewHolder> {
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
    public ShortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_player, parent, false));
    }

    @Override
    public void onBindViewHolder(ShortViewHolder holder, int position) {
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        holder.binding.thumbImage.setVisibility(View.VISIBLE);
        VideoView video = (VideoView) holder.binding.videoView;
        video.setOnPreparedListener(new VideoPreparedListener(holder.binding));
        video.setVideoURI(Uri.parse(this.items.get(position).getFileLink()));
    }

    public static final class ShortViewHolder extends RecyclerView.ViewHolder {
        public final VideoPlayerBinding binding;

        public ShortViewHolder(View page) {
            super(page);
            binding = new VideoPlayerBinding((RelativeLayout) page, (ProgressBar) page.findViewById(R.id.progress_bar),
                    (ImageView) page.findViewById(R.id.thumb_image), (VideoView) page.findViewById(R.id.video_view));
        }
    }
}
