/*
 * Lists live-class videos as cards that show a title and a Glide-loaded thumbnail. A failed
 * thumbnail load falls back to a second URL, and the app logo shows while loading. The constructor
 * turns on fixedWidth, so every view holder narrows its main layout to a share of the screen width
 * when it is created. The play button goes to CourseClickListener2 with this adapter, the video
 * model and kind 2. A tap on the card goes to SwitchClickListener with the holder and kind 10.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FeaturedVideoBinding;
import app.listeners.SwitchClickListener;
import app.util.Helpers;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class FeaturedVideoAdapter extends RecyclerView.Adapter {

    /**
     * Read only inside the view holder constructor, so changing it affects only holders created
     * afterwards.
     */
    public boolean fixedWidth;
    public Activity activity;
    /**
     * Built once, from the application context, aimed at the YouTube player activity.
     */
    public Intent intent;
    public List<NavigationLiveClassDataModel> values;

    public FeaturedVideoAdapter(List values, Activity activity) {
        this.values = values;
        this.activity = activity;
        // The same activity is kept a second time in the final context field declared at the end
        // of the class. Being final, that field must be assigned here in the constructor.
        this.context = activity;
        this.fixedWidth = true;
        this.intent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
    }

    @Override
    public FeaturedVideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fitapp_featured_video_item, viewGroup, false);
        // i2 always holds the id currently being checked, so the exception at the end names the
        // first view that is missing.
        int i2 = R.id.card;
        // findChildViewById searches the root's descendants but not the root itself. The nested
        // card and content views are therefore only checked for presence, and the binding below
        // uses the root CardView for both root and card.
        if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.card)) != null) {
            i2 = com.qumfjx.qqfzms.R.id.content;
            if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.qumfjx.qqfzms.R.id.content)) != null) {
                i2 = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) inflate;
                    i2 = R.id.main_layout;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.main_layout);
                    if (linearLayout != null) {
                        i2 = R.id.name;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.name);
                        if (textView != null) {
                            i2 = R.id.play;
                            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.play);
                            if (button != null) {
                                // cardView is passed twice, as the root and as the card, so the
                                // card click listener is set on the whole row.
                                FeaturedVideoViewHolder featuredVideoViewHolder = new FeaturedVideoViewHolder(new FeaturedVideoBinding(cardView, imageView, cardView, linearLayout, textView, button));
                                return featuredVideoViewHolder;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the checks above finds nothing; getResourceName turns
        // i2 into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FeaturedVideoViewHolder featuredVideoViewHolder = (FeaturedVideoViewHolder) holder;
        NavigationLiveClassDataModel homePageVideoModel = this.values.get(i);
        featuredVideoViewHolder.binding.name.setText(homePageVideoModel.getTitle());
        // Full URLs carry a fixed-length prefix before the video id
        if (homePageVideoModel.getVideoId().startsWith("https://")) {
            // substring(24) drops the first 24 characters before building both the main and the
            // fallback thumbnail URL; an id under 24 characters here throws
            // StringIndexOutOfBoundsException. DiskCacheStrategy.ALL caches both the fetched and
            // the resized image.
            Glide.with(this.activity).load(Helpers.thumbnailUrl(homePageVideoModel.getVideoId().substring(24))).error(Glide.with(this.activity).load(Helpers.fallbackThumbnailUrl(homePageVideoModel.getVideoId().substring(24)))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into(featuredVideoViewHolder.binding.image);
        } else {
            // Any other id is passed unchanged to both thumbnail helpers; a null id has already
            // failed at startsWith.
            Glide.with(this.activity).load(Helpers.thumbnailUrl(homePageVideoModel.getVideoId())).error(Glide.with(this.activity).load(Helpers.fallbackThumbnailUrl(homePageVideoModel.getVideoId()))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into(featuredVideoViewHolder.binding.image);
        }
        // A new listener is made on every bind, so it always carries the model of the row's
        // current position.
        featuredVideoViewHolder.binding.play.setOnClickListener(new CourseClickListener2(this, homePageVideoModel, 2));
        featuredVideoViewHolder.binding.card.setOnClickListener(new SwitchClickListener(featuredVideoViewHolder, 10));
    }

    @Override
    public int getItemCount() {
        return this.values.size();
    }

    public final class FeaturedVideoViewHolder extends RecyclerView.ViewHolder {
        public FeaturedVideoBinding binding;

        public FeaturedVideoViewHolder(FeaturedVideoBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Example: a 1080-pixel-wide screen gives 1080 / 1.45 ≈ 744.8, and the int cast then
            // truncates it to a card width of 744 pixels.
            if (FeaturedVideoAdapter.this.fixedWidth) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                FeaturedVideoAdapter.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                double width = ((double) displayMetrics.widthPixels) / 1.45;
                // The cast needs main_layout's parent to be a FrameLayout (CardView is one); any
                // other parent throws ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.mainLayout.getLayoutParams();
                layoutParams.width = (int) width;
                binding.mainLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /** The activity, as the context that the play button starts the player from. */
    public final Activity context;
}
