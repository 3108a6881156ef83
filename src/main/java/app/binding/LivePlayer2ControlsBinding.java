/*
 * Inflates the control overlay of the second live player and resolves its top and bottom bars,
 * play, pause, rewind and forward buttons, title, duration text, control containers and video
 * container by id. A nested InfoLayout resolves two more views of a collapsible info area from the
 * same root. Both levels use plain findViewById, so nothing here fails for an absent id; the field
 * is simply null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of live_player2_controls.xml, the screen of LivePlayer2Activity. */
public final class LivePlayer2ControlsBinding {
    public final LinearLayout root;
    public final FrameLayout bottomBar;
    public final TextView durationText;
    public final ImageView forwardButton;
    public final FrameLayout landscapeControls;
    public final ImageView pauseButton;
    public final ImageView playButton;
    public final FrameLayout portraitControls;
    public final ImageView rewindButton;
    public final TextView titleText;
    public final FrameLayout topBar;
    public final FrameLayout videoContainer;
    public final InfoLayout infoLayout;

    /**
     * Groups the collapsible info area; it is built by the outer constructor after the other
     * lookups.
     */
    public static final class InfoLayout {
        public final FrameLayout collapsibleView;
        public final TextView showHideText;

        /**
         * Searches from the parent it is given, here the whole root, so its two ids must not
         * repeat elsewhere in the layout or findViewById returns the first match.
         */
        InfoLayout(View parent) {
            collapsibleView = parent.findViewById(R.id.info_layout_collapsible_view);
            showHideText = parent.findViewById(R.id.info_layout_show_hide_text);
        }
    }

    private LivePlayer2ControlsBinding(LinearLayout root) {
        this.root = root;
        bottomBar = root.findViewById(R.id.bottom_bar);
        durationText = root.findViewById(R.id.duration_text);
        forwardButton = root.findViewById(R.id.forward_button);
        landscapeControls = root.findViewById(R.id.landscape_controls);
        pauseButton = root.findViewById(R.id.pause_button);
        playButton = root.findViewById(R.id.play_button);
        portraitControls = root.findViewById(R.id.portrait_controls);
        rewindButton = root.findViewById(R.id.rewind_button);
        titleText = root.findViewById(R.id.title_text);
        topBar = root.findViewById(R.id.top_bar);
        videoContainer = root.findViewById(R.id.video_container);
        infoLayout = new InfoLayout(root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LivePlayer2ControlsBinding inflate(LayoutInflater inflater) {
        return new LivePlayer2ControlsBinding((LinearLayout) inflater.inflate(R.layout.live_player2_controls, null, false));
    }
}
