/*
 * Inflates activity_core_youtube_player2 with no parent and keeps its comment box, header, two
 * download labels and player container in final fields, looked up once when the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.qumfjx.qqfzms.R;

/** Views of activity_core_youtube_player2.xml, the screen of CoreYoutubePlayer2Activity. */
public final class ActivityCoreYoutubePlayer2Binding {
    public final LinearLayout root;
    public final EditText commentInput;
    public final FrameLayout headerLayout;
    public final TextView highQualityDownload;
    public final TextView lowQualityDownload;
    public final FrameLayout playerContainer;

    /**
     * Lookups run against the root in order; any id not in the inflated tree leaves its field
     * null, since findViewById returns null there and nothing checks it.
     */
    private ActivityCoreYoutubePlayer2Binding(LinearLayout root) {
        this.root = root;
        commentInput = root.findViewById(R.id.comment_input);
        headerLayout = root.findViewById(R.id.header_layout);
        highQualityDownload = root.findViewById(R.id.high_quality_download);
        lowQualityDownload = root.findViewById(R.id.low_quality_download);
        playerContainer = root.findViewById(R.id.player_container);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityCoreYoutubePlayer2Binding inflate(LayoutInflater inflater) {
        return new ActivityCoreYoutubePlayer2Binding((LinearLayout) inflater.inflate(R.layout.activity_core_youtube_player2, null, false));
    }
}
