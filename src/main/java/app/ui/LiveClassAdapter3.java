/*
 * Binds a list of live classes, each row showing a title, a thumbnail derived from the video id,
 * an optional date line and a live badge. The isFeatured flag switches the row layout and, when
 * set, turns off alternating row colors and the play icon on the watch button. Clicks on the watch
 * button and on the row container are passed to separate listener objects created fresh on each
 * bind.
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

import app.listeners.ClickRouter;
import app.listeners.SwitchClickListener4;
import app.logging.AppLogger;
import app.util.AppUtils;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<NavigationLiveClassDataModel> items;

    public FragmentActivity activity;

    /**
     * Built only when an activity is supplied; otherwise it stays null.
     */
    public Intent playerIntent;

    /**
     * Chooses the featured layout in onCreateViewHolder and disables striping and the play icon in
     * onBindViewHolder. It starts false, so it must be set before rows are created to change the
     * layout.
     */
    public boolean isFeatured;

    public final class LiveClassHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TextView dateTime;

        public Button watchButton;

        public ImageView thumbnail;

        public GifImageView liveTag;

        public LinearLayout container;

        public LiveClassHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.video_layout_thumbnail);
            this.title = (TextView) view.findViewById(R.id.video_layout_title);
            this.liveTag = (GifImageView) view.findViewById(R.id.livetag);
            // The date text goes into the view whose id names an exam name.
            this.dateTime = (TextView) view.findViewById(R.id.video_layout_exam_name);
            this.watchButton = (Button) view.findViewById(R.id.video_layout_button_watch);
            this.container = (LinearLayout) view.findViewById(R.id.video_layout_linear_layout);
        }
    }

    public LiveClassAdapter3(List<NavigationLiveClassDataModel> list, FragmentActivity fragmentActivity) {
        this.items = list;
        this.activity = fragmentActivity;
        this.context = fragmentActivity;
        this.isFeatured = false;
        if (fragmentActivity != null) {
            fragmentActivity.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            this.playerIntent = new Intent(this.activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveClassHolder liveClassHolder = (LiveClassHolder) viewHolder;
        NavigationLiveClassDataModel navigationLiveClassDataModel = this.items.get(position);
        AppLogger.log(navigationLiveClassDataModel.toString());
        liveClassHolder.title.setText(navigationLiveClassDataModel.getTitle());
        // Thumbnail URLs come from the video id; the primary URL falls back to a second URL on
        // error, and the app logo shows while loading.
        String videoId = navigationLiveClassDataModel.getVideoId();
        // Full links carry the video id after a fixed-length prefix
        if (videoId.startsWith("https://")) {
            Glide.with(this.activity).load(AppUtils.getThumbnailUrl(videoId.substring(24))).error(Glide.with(this.activity).load(AppUtils.getFallbackThumbnailUrl(videoId.substring(24)))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into(liveClassHolder.thumbnail);
        } else {
            // Plain ids longer than 11 characters keep only their first 11, e.g. a 15-character
            // value loses its last 4.
            if (videoId.length() > 11) {
                videoId = videoId.substring(0, 11);
            }
            Glide.with(this.activity).load(AppUtils.getThumbnailUrl(videoId)).error(Glide.with(this.activity).load(AppUtils.getFallbackThumbnailUrl(videoId))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into(liveClassHolder.thumbnail);
        }
        // An empty date hides the line so that a recycled row does not keep showing an older date.
        if (AppUtils.isEmpty(navigationLiveClassDataModel.getDateAndTime())) {
            liveClassHolder.dateTime.setVisibility(View.GONE);
        } else {
            liveClassHolder.dateTime.setVisibility(View.VISIBLE);
            liveClassHolder.dateTime.setText(navigationLiveClassDataModel.getDateAndTime());
        }
        // Striping by position: even rows are white and odd rows grey, e.g. position 3 is grey;
        // featured rows keep the layout's own background.
        if (!this.isFeatured) {
            if (position % 2 == 0) {
                liveClassHolder.container.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
            } else {
                liveClassHolder.container.setBackgroundColor(this.activity.getResources().getColor(R.color.background_list_grey));
            }
        }
        // Only the exact status "1" shows the live badge; a null status throws
        // NullPointerException here.
        if (navigationLiveClassDataModel.getLiveStatus().equals("1")) {
            liveClassHolder.liveTag.setVisibility(View.VISIBLE);
        } else {
            liveClassHolder.liveTag.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so each one points at the current item and holder.
        liveClassHolder.watchButton.setOnClickListener(new ClickRouter(this, navigationLiveClassDataModel, 6));
        liveClassHolder.container.setOnClickListener(new SwitchClickListener4(liveClassHolder, 11));
        // The play icon is placed at the start of the button only for non-featured rows.
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.activity, R.drawable.ic_play_icon);
        if (!this.isFeatured) {
            liveClassHolder.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout follows isFeatured at creation time; the viewType argument is not used.
        return new LiveClassHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.isFeatured ? R.layout.element_home_featured_video : R.layout.item_live_classes_row, viewGroup, false));
    }

    /** The context that rows open screens from. */
    public android.content.Context context;
}
