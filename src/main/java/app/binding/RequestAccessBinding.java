/*
 * Keeps a fixed set of view references, found by the caller, in public final fields so code can
 * reach them by name without further lookups. The constructor is the only place they are set, and
 * it does no searching or checking of its own, so each field holds exactly what was passed, nulls
 * included. One field, like, holds a nested binding rather than a single view.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the views that VideoCourseDetailFragment looks up in the layout it inflates and passes
 * in.
 */
public final class RequestAccessBinding {
    public final ImageView banner;
    public final Button buy;
    public final TextView courseDescription;
    public final LinearLayout descriptionLayout;
    public final TextView discountRange;
    public final TextView dppsCount;
    public final TextView dppssCount;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final LinearLayout featuresLayout;
    public final Button free;
    public final Button join;
    /**
     * Holds a whole nested binding, so its views are reached one level down, as like followed by
     * that binding's own fields.
     */
    public final LikeBinding like;
    public final TextView llCount;
    public final TextView mrp;
    public final RecyclerView offers;
    public final PlayerView player;
    public final NestedScrollView playerView;
    public final TextView price;
    /**
     * Set from the join argument, not from a parameter of its own, so it and join are the same
     * Button; a listener or visibility change made through either shows on both.
     */
    public final Button requestAccessButton;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final TextView testsCount;
    public final CardView videoCard;
    public final ImageView videoPlay;
    public final ImageView volumeControl;

    /**
     * Argument order differs from field order: price, videoCard and videoPlay come right after
     * courseDescription, and playerView comes before player, so a caller must follow this
     * parameter list, not the field list.
     */
    public RequestAccessBinding(RelativeLayout rootView, ImageView banner, Button buy, TextView courseDescription, TextView price, CardView videoCard, ImageView videoPlay, LinearLayout descriptionLayout, TextView discountRange, TextView dppsCount, TextView dppssCount, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler, LinearLayout featuresLayout, Button free, Button join, LikeBinding like, TextView llCount, TextView mrp, RecyclerView offers, NestedScrollView playerView, PlayerView player, LinearLayout startEndLayout, TextView startTime, TextView testsCount, ImageView volumeControl) {
        this.banner = banner;
        this.buy = buy;
        this.courseDescription = courseDescription;
        this.descriptionLayout = descriptionLayout;
        this.discountRange = discountRange;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.free = free;
        this.join = join;
        this.like = like;
        this.llCount = llCount;
        this.mrp = mrp;
        this.offers = offers;
        // player is the PlayerView and playerView the NestedScrollView; the names cross the types,
        // so check the type before using either.
        this.player = player;
        this.playerView = playerView;
        this.price = price;
        this.requestAccessButton = join;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.videoCard = videoCard;
        this.videoPlay = videoPlay;
        this.volumeControl = volumeControl;
    }
}
