/*
 * Inflates activity_live_player2 and exposes its play and pause buttons directly, plus three
 * nested holders for the comments, the error view and the player container. The constructor looks
 * up each view once with findViewById on the unattached root. Each field is therefore fixed for
 * the life of the binding, and it is null when the layout lacks its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/** Views of activity_live_player2.xml, the screen of LivePlayer2Activity. */
public final class ActivityLivePlayer2Binding {
    public final LinearLayout root;
    public final Button pauseButton;
    public final Button playButton;
    public final ChatLayout chatLayout;
    public final ErrorLayout errorLayout;
    public final PlayerLayout playerLayout;

    public static final class ChatLayout {
        public final EditText commentInput;
        public final RecyclerView commentsRecycler;

        ChatLayout(View parent) {
            commentInput = parent.findViewById(R.id.chat_layout_comment_input);
            commentsRecycler = parent.findViewById(R.id.chat_layout_comments_recycler);
        }
    }

    /**
     * Wraps the single view found by R.id.error_layout. Its root field is that view, not the
     * screen's root.
     */
    public static final class ErrorLayout {
        public final View root;

        ErrorLayout(View parent) {
            root = parent.findViewById(R.id.error_layout);
        }
    }

    public static final class PlayerLayout {
        public final FrameLayout container;

        PlayerLayout(View parent) {
            container = parent.findViewById(R.id.player_layout_container);
        }
    }

    /**
     * The two buttons are found on the root directly, and then each holder searches the same tree
     * for its own ids.
     */
    private ActivityLivePlayer2Binding(LinearLayout root) {
        this.root = root;
        pauseButton = root.findViewById(R.id.pause_button);
        playButton = root.findViewById(R.id.play_button);
        chatLayout = new ChatLayout(root);
        errorLayout = new ErrorLayout(root);
        playerLayout = new PlayerLayout(root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, and casts the top element to LinearLayout, which throws if it is
     * any other type.
     */
    public static ActivityLivePlayer2Binding inflate(LayoutInflater inflater) {
        return new ActivityLivePlayer2Binding((LinearLayout) inflater.inflate(R.layout.activity_live_player2, null, false));
    }
}
