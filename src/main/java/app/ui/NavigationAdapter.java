/*
 * Shows featured or live-class videos in MainActivity as cards, each with a thumbnail, a
 * scrolling-capable title and a view button. onCreateViewHolder builds the row binding by hand and
 * throws if the layout lacks a required child; onBindViewHolder loads the thumbnail with a
 * fallback and wires the card and the button to two separate listener classes. openVideo starts
 * YoutubePlayer2Activity with the video id and title as extras.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FeaturedVideoBinding;
import app.listeners.CourseActionClickListener2;
import app.listeners.ItemActionClickListener;
import app.util.AppUtils;
import app.logging.Logger2;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class NavigationAdapter
extends RecyclerView.Adapter {
    public MainActivity activity;
    public List<NavigationLiveClassDataModel> models;

    /**
     * Keeps the caller's list and activity by reference; the activity is used both for Glide
     * requests and for starting the player.
     */
    public NavigationAdapter(List<NavigationLiveClassDataModel> list, MainActivity mainActivity) {
        this.models = list;
        this.activity = mainActivity;
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n2) {
        ViewHolder viewHolder = (ViewHolder) holder;
        NavigationLiveClassDataModel navigationLiveClassDataModel = this.models.get(n2);
        Logger2.log(navigationLiveClassDataModel.getVideoId());
        // A video id given as a full https link has its first 24 characters cut off and the rest
        // treated as the id, so a 35-character link passes on its last 11 characters; a plain id
        // is passed on whole.
        if (navigationLiveClassDataModel.getVideoId().startsWith("https://")) {
            String string2 = AppUtils.buildThumbnailUrl(navigationLiveClassDataModel.getVideoId().substring(24));
            String string3 = AppUtils.buildFallbackUrl(navigationLiveClassDataModel.getVideoId().substring(24));
            // Glide tries the main thumbnail URL first, and error() starts the fallback request
            // only if that load fails. DiskCacheStrategy.ALL keeps both the source image and the
            // resized one on disk for later binds.
            Glide.with(this.activity).load(string2).error(Glide.with(this.activity).load(string3)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(viewHolder.binding.thumbnail);
        } else {
            String string4 = AppUtils.buildThumbnailUrl(navigationLiveClassDataModel.getVideoId());
            String string5 = AppUtils.buildFallbackUrl(navigationLiveClassDataModel.getVideoId());
            Glide.with(this.activity).load(string4).error(Glide.with(this.activity).load(string5)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(viewHolder.binding.thumbnail);
        }
        viewHolder.binding.title.setSelected(true);
        viewHolder.binding.title.setText(navigationLiveClassDataModel.getTitle());
        // The card and the view button get different listener classes with different kinds (2 and
        // 3), so they can react differently.
        View.OnClickListener onClickListener = new ItemActionClickListener(this, navigationLiveClassDataModel, 2);
        CardView cardView = viewHolder.binding.card;
        cardView.setOnClickListener(onClickListener);
        viewHolder.binding.viewButton.setOnClickListener(new CourseActionClickListener2(this, navigationLiveClassDataModel, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n2) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.horizontal_home_featured_video_item, viewGroup, false);
        // The row root is the card, so the binding gets it both as root and as card.
        CardView cardView = (CardView) view;
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.thumbnail;
        ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (thumbnail != null) {
            // missingId is moved forward before each lookup, so the exception names the first view
            // not found; for example a layout with a thumbnail but no title reports the title id.
            missingId = com.qumfjx.qqfzms.R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
            if (title != null) {
                missingId = R.id.viewButton;
                Button viewButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewButton);
                if (viewButton != null) {
                    FeaturedVideoBinding featuredVideoBinding = new FeaturedVideoBinding(cardView, cardView, thumbnail, title, viewButton);
                    return new ViewHolder(featuredVideoBinding);
                }
            }
        }
        // getResourceName gives a readable name of the missing id for the error message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The video id is passed unchanged, so a full link stays a full link here, unlike in thumbnail
     * loading.
     */
    public final void openVideo(NavigationLiveClassDataModel navigationLiveClassDataModel) {
        Intent intent = new Intent(this.activity, YoutubePlayer2Activity.class);
        Logger2.log(navigationLiveClassDataModel.toString());
        intent.putExtra("videoId", navigationLiveClassDataModel.getVideoId());
        intent.putExtra("title", navigationLiveClassDataModel.getTitle());
        this.activity.startActivity(intent);
    }

    public final class ViewHolder
    extends RecyclerView.ViewHolder {
        public FeaturedVideoBinding binding;

        public ViewHolder(FeaturedVideoBinding featuredVideoBinding) {
            super(featuredVideoBinding.getRoot());
            this.binding = featuredVideoBinding;
        }
    }

}
