/*
 * Inflates activity_player_record_youtube2 and looks up the player view, the title and seven
 * action buttons on its root LinearLayout. Each lookup happens once in the constructor, and a
 * missing id gives a null field rather than an error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of activity_player_record_youtube2.xml, the screen of PlayerRecordYoutube2Activity. */
public final class ActivityPlayerRecordYoutube2Binding {
    public final LinearLayout root;
    /**
     * Held as plain View, so whatever view class sits at youtube_player_view can be assigned
     * without a cast failure.
     */
    public final View youtubePlayerView;
    public final TextView titleView;
    public final Button commentsButton;
    public final Button quizButton;
    public final Button rateButton;
    public final Button fullscreenButton;
    /**
     * There are two separate download buttons, each found by its own id.
     */
    public final Button downloadHighButton;
    public final Button downloadLowButton;
    public final Button markCompleteButton;

    private ActivityPlayerRecordYoutube2Binding(LinearLayout root) {
        this.root = root;
        youtubePlayerView = root.findViewById(R.id.youtube_player_view);
        titleView = root.findViewById(R.id.title_view);
        commentsButton = root.findViewById(R.id.comments_button);
        quizButton = root.findViewById(R.id.quiz_button);
        rateButton = root.findViewById(R.id.rate_button);
        fullscreenButton = root.findViewById(R.id.fullscreen_button);
        downloadHighButton = root.findViewById(R.id.download_high_button);
        downloadLowButton = root.findViewById(R.id.download_low_button);
        markCompleteButton = root.findViewById(R.id.mark_complete_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPlayerRecordYoutube2Binding inflate(LayoutInflater inflater) {
        return new ActivityPlayerRecordYoutube2Binding((LinearLayout) inflater.inflate(R.layout.activity_player_record_youtube2, null, false));
    }
}
