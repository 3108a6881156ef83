/*
 * Shows channel videos as rows with a medium-size thumbnail, a title and a play button. The list
 * and context come from the constructor. onBindViewHolder reads the video at each position and
 * gives both the play button and the thumbnail a click handler holding this adapter and that
 * position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.appx.core.model.YoutubeChannelVideoItemModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class YoutubeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public List<YoutubeChannelVideoItemModel> videos;
   public Context context;

   public YoutubeVideoAdapter(Context context, List<YoutubeChannelVideoItemModel> videos) {
      this.context = context;
      this.videos = videos;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The URL is reached through the snippet, the thumbnail set and the medium size in turn, so
      // every step in that chain must be non-null.
      AppUtils.loadImage(this.context, ((YoutubeVideoViewHolder)holder).thumbnail, this.videos.get(position).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());
      ((YoutubeVideoViewHolder)holder).title.setText(this.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
      this.videos.get(position).getId().getVideoId();
      ((YoutubeVideoViewHolder)holder).playButton.setVisibility(View.VISIBLE);
      ((YoutubeVideoViewHolder)holder).playButton.setOnClickListener(new YoutubeVideoClickListener(this, position));
      ((YoutubeVideoViewHolder)holder).thumbnail.setOnClickListener(new YoutubeVideoClickListener(this, position));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the stored context rather than the parent's.
      return new YoutubeVideoAdapter.YoutubeVideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.youtube_video_single, parent, false));
   }

   @Override
   public int getItemCount() {
      return this.videos.size();
   }

   public final class YoutubeVideoViewHolder extends RecyclerView.ViewHolder {
      public ImageView thumbnail;
      public TextView title;
      public ImageButton playButton;

      /**
       * Views are found by id without a null check, so the layout must hold all three ids before
       * onBindViewHolder uses them.
       */
      public YoutubeVideoViewHolder(View itemView) {
         super(itemView);
         this.thumbnail = itemView.findViewById(R.id.youtube_thumbnail);
         this.title = itemView.findViewById(R.id.youtube_title);
         this.playButton = itemView.findViewById(R.id.youtubeVideoView);
      }
   }
}
