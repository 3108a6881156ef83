package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qumfjx.qqfzms.R;

/** View holder for the request_access layout. */
public final class RequestAccessBinding {
    public final ImageView banner;
    public final TextView buy;
    public final View courseDescription;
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
    public final View free;
    public final TextView join;
    public final LikeBinding like;
    public final TextView llCount;
    public final TextView mrp;
    public final RecyclerView offers;
    public final PlayerView player;
    public final View playerView;
    public final TextView price;
    public final TextView requestAccessButton;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final TextView testsCount;
    public final View videoCard;
    public final View videoPlay;
    public final ImageView volumeControl;

    private RequestAccessBinding(LinearLayout rootView, ImageView banner, TextView buy, View courseDescription, LinearLayout descriptionLayout, TextView discountRange, TextView dppsCount, TextView dppssCount, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler, LinearLayout featuresLayout, View free, TextView join, LikeBinding like, TextView llCount, TextView mrp, RecyclerView offers, PlayerView player, View playerView, TextView price, TextView requestAccessButton, LinearLayout startEndLayout, TextView startTime, TextView testsCount, View videoCard, View videoPlay, ImageView volumeControl) {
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
        this.player = player;
        this.playerView = playerView;
        this.price = price;
        this.requestAccessButton = requestAccessButton;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.videoCard = videoCard;
        this.videoPlay = videoPlay;
        this.volumeControl = volumeControl;
    }

    public static RequestAccessBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.request_access, null, false));
    }

    public static RequestAccessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.buy;
            TextView buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.course_description;
            View courseDescription = ViewBindings.findChildViewById(rootView, id);
            if (courseDescription == null) {
                break missingId;
            }

            id = R.id.description_layout;
            LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.discount_range;
            TextView discountRange = ViewBindings.findChildViewById(rootView, id);
            if (discountRange == null) {
                break missingId;
            }

            id = R.id.dpps_count;
            TextView dppsCount = ViewBindings.findChildViewById(rootView, id);
            if (dppsCount == null) {
                break missingId;
            }

            id = R.id.dppss_count;
            TextView dppssCount = ViewBindings.findChildViewById(rootView, id);
            if (dppssCount == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.faculty_layout;
            LinearLayout facultyLayout = ViewBindings.findChildViewById(rootView, id);
            if (facultyLayout == null) {
                break missingId;
            }

            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (facultyRecycler == null) {
                break missingId;
            }

            id = R.id.faq_layout;
            LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
            if (faqLayout == null) {
                break missingId;
            }

            id = R.id.faq_recycler;
            RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
            if (faqRecycler == null) {
                break missingId;
            }

            id = R.id.features_layout;
            LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
            if (featuresLayout == null) {
                break missingId;
            }

            id = R.id.free;
            View free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            id = R.id.join;
            TextView join = ViewBindings.findChildViewById(rootView, id);
            if (join == null) {
                break missingId;
            }

            id = R.id.like;
            View likeView = ViewBindings.findChildViewById(rootView, id);
            if (likeView == null) {
                break missingId;
            }
            LikeBinding like = LikeBinding.bind(likeView);

            id = R.id.ll_count;
            TextView llCount = ViewBindings.findChildViewById(rootView, id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.offers;
            RecyclerView offers = ViewBindings.findChildViewById(rootView, id);
            if (offers == null) {
                break missingId;
            }

            id = R.id.player;
            PlayerView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.player_view;
            View playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.request_access_button;
            TextView requestAccessButton = ViewBindings.findChildViewById(rootView, id);
            if (requestAccessButton == null) {
                break missingId;
            }

            id = R.id.start_end_layout;
            LinearLayout startEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (startEndLayout == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.tests_count;
            TextView testsCount = ViewBindings.findChildViewById(rootView, id);
            if (testsCount == null) {
                break missingId;
            }

            id = R.id.video_card;
            View videoCard = ViewBindings.findChildViewById(rootView, id);
            if (videoCard == null) {
                break missingId;
            }

            id = R.id.video_play;
            View videoPlay = ViewBindings.findChildViewById(rootView, id);
            if (videoPlay == null) {
                break missingId;
            }

            id = R.id.volume_control;
            ImageView volumeControl = ViewBindings.findChildViewById(rootView, id);
            if (volumeControl == null) {
                break missingId;
            }

            return new RequestAccessBinding((LinearLayout) rootView, banner, buy, courseDescription, descriptionLayout, discountRange, dppsCount, dppssCount, endTime, facultyLayout, facultyRecycler, faqLayout, faqRecycler, featuresLayout, free, join, like, llCount, mrp, offers, player, playerView, price, requestAccessButton, startEndLayout, startTime, testsCount, videoCard, videoPlay, volumeControl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
