/*
 * Inflates or wraps the YouTube player screen layout and collects its description, full-screen and
 * header containers, toolbar, player view, speed spinner, share button and recommended list. bind
 * tries the eight ids in a fixed order and leaves its labelled block at the first one that is
 * absent, then throws with that id's resource name. Only when all eight are present does it build
 * the binding, so a returned object has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qumfjx.qqfzms.R;

/** View binding of the youtube_player2 layout. */
public final class YoutubePlayer2Binding {
    public final LinearLayout descriptionLayout;
    public final LinearLayout fullScreenContainer;
    public final LinearLayout headerLayout;
    /**
     * toolbar and youtubePlayerView are typed as View, so only View methods are available on them
     * without a cast.
     */
    public final View toolbar;
    public final View youtubePlayerView;
    /**
     * The spinner is found like any other view; the lookup's generic type must match the widget in
     * the layout, or the assignment throws ClassCastException.
     */
    public final MaterialSpinner speedSelector;
    public final Button shareButton;
    public final RecyclerView recommendedList;

    private YoutubePlayer2Binding(LinearLayout rootView, LinearLayout descriptionLayout, LinearLayout fullScreenContainer, LinearLayout headerLayout, View toolbar, View youtubePlayerView, MaterialSpinner speedSelector, Button shareButton, RecyclerView recommendedList) {
        this.descriptionLayout = descriptionLayout;
        this.fullScreenContainer = fullScreenContainer;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.youtubePlayerView = youtubePlayerView;
        this.speedSelector = speedSelector;
        this.shareButton = shareButton;
        this.recommendedList = recommendedList;
    }

    /**
     * Inflates youtube_player2 detached from any parent and binds it; bind either returns a full
     * binding or throws, so callers never get a partly bound object.
     */
    public static YoutubePlayer2Binding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.youtube_player2, null, false));
    }

    public static YoutubePlayer2Binding bind(View rootView) {
        // For example, if share_button is absent, id is R.id.share_button when the break runs, so
        // the message names share_button and recommended_list is never looked up.
        int id;
        missingId: {
            id = R.id.description_layout;
            LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.full_screen_container;
            LinearLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenContainer == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.youtube_player_view;
            View youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            id = R.id.speed_selector;
            MaterialSpinner speedSelector = ViewBindings.findChildViewById(rootView, id);
            if (speedSelector == null) {
                break missingId;
            }

            id = R.id.share_button;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.recommended_list;
            RecyclerView recommendedList = ViewBindings.findChildViewById(rootView, id);
            if (recommendedList == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast.
            return new YoutubePlayer2Binding((LinearLayout) rootView, descriptionLayout, fullScreenContainer, headerLayout, toolbar, youtubePlayerView, speedSelector, shareButton, recommendedList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
