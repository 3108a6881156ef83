/*
 * Shows live class entries as rows with a title, a video thumbnail, a live tag and a watch button.
 * onCreateViewHolder looks up the row's child views by hand and fails fast, naming the first one
 * missing. onBindViewHolder loads thumbnails with Glide, alternates row colours and gives each
 * watch button a listener holding its row position. A player Intent is prepared once, when a
 * non-null host activity is given.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import com.qumfjx.qqfzms.R;
import app.binding.LiveClassBinding;
import app.util.AppUtils;

public final class LiveClassAdapter extends RecyclerView.Adapter {
    public FragmentActivity activity;
    public List<NavigationLiveClassDataModel> liveClasses;
    /**
     * Null when the adapter was built with a null activity.
     */
    public Intent playerIntent;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public LiveClassBinding binding;

        public LiveClassViewHolder(LiveClassBinding liveClassBinding) {
            super(liveClassBinding.root);
            this.binding = liveClassBinding;
        }
    }

    public LiveClassAdapter(List list, FragmentActivity fragmentActivity) {
        this.liveClasses = list;
        this.activity = fragmentActivity;
        // A null activity leaves playerIntent unset, yet binding still uses the activity for Glide
        // and resources.
        if (fragmentActivity != null) {
            fragmentActivity.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            this.playerIntent = new Intent(fragmentActivity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public int getItemCount() {
        return this.liveClasses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_live_classes_row, viewGroup, false);
        // look up every required child view and report the first one that is missing
        int missingId = R.id.livetag;
        GifImageView liveTag = (GifImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.livetag);
        if (liveTag != null) {
            missingId = R.id.video_layout_button_watch;
            Button watchButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_layout_button_watch);
            if (watchButton != null) {
                missingId = R.id.video_layout_exam_name;
                // The exam name view must exist, but it is not kept in the binding.
                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_layout_exam_name) != null) {
                    // The root itself is cast to LinearLayout and passed both as the root and as
                    // the row layout that onBindViewHolder colours.
                    LinearLayout layout = (LinearLayout) view;
                    missingId = R.id.video_layout_thumbnail;
                    ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_layout_thumbnail);
                    if (thumbnail != null) {
                        missingId = R.id.video_layout_title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.video_layout_title);
                        if (title != null) {
                            LiveClassBinding liveClassBinding = new LiveClassBinding(layout, liveTag, watchButton, layout, thumbnail, title);
                            return new LiveClassViewHolder(liveClassBinding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) viewHolder;
        liveClassViewHolder.binding.title.setText(this.liveClasses.get(position).getTitle());
        String videoId = this.liveClasses.get(position).getVideoId();
        if (videoId.startsWith("https://")) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getHqThumbnailUrl(videoId.substring(24))).error(Glide.with(this.activity).load(AppUtils.getDefaultThumbnailUrl(videoId.substring(24))))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).placeholder(R.drawable.app_logo)).into(liveClassViewHolder.binding.thumbnail);
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getHqThumbnailUrl(videoId)).error(Glide.with(this.activity).load(AppUtils.getDefaultThumbnailUrl(videoId)))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).placeholder(R.drawable.app_logo)).into(liveClassViewHolder.binding.thumbnail);
        }
        // Even positions are white and odd ones grey, so position 3 is grey.
        if (position % 2 == 0) {
            liveClassViewHolder.binding.rowLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        } else {
            liveClassViewHolder.binding.rowLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
        }
        // Only the exact string "1" shows the live tag, and a null status throws
        // NullPointerException.
        if (this.liveClasses.get(position).getLiveStatus().equals("1")) {
            liveClassViewHolder.binding.liveTag.setVisibility(View.VISIBLE);
        } else {
            liveClassViewHolder.binding.liveTag.setVisibility(View.GONE);
        }
        // The listener receives the position as it was at bind time.
        liveClassViewHolder.binding.watchButton.setOnClickListener(new PlaylistItemClickListener(this, position));
        // Sets the play icon as the start drawable, with no top, end or bottom drawable.
        liveClassViewHolder.binding.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.ic_play_icon), (Drawable) null, (Drawable) null, (Drawable) null);
    }
}
