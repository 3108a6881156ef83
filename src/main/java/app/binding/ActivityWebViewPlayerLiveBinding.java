/*
 * Inflates the live-player screen and splits its views among eight nested holders, one per screen
 * area, beside two top-level option texts. Each holder receives the screen root and looks up its
 * own prefixed ids, so all lookups search the same tree. No lookup is checked; an id missing from
 * the inflated layout leaves its field null rather than failing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/** Views of activity_web_view_player_live.xml, the screen of WebViewPlayerActivityLiveNew. */
public final class ActivityWebViewPlayerLiveBinding {
    public final LinearLayout root;
    public final TextView firstOption;
    public final TextView secondOption;
    public final ChatLayout chatLayout;
    public final CommentBox commentBox;
    public final CommentLayout commentLayout;
    public final ContentLayout contentLayout;
    public final Controls controls;
    public final InfoLayout infoLayout;
    public final LiveChat liveChat;
    public final OverlayLayout overlayLayout;

    /**
     * Chat area views, found from the root by chat_layout_-prefixed ids; chatInputLayout and
     * commentInput are both EditText fields.
     */
    public static final class ChatLayout {
        public final FrameLayout chatContainer;
        public final EditText chatInputLayout;
        public final ImageView chatToggleButton;
        public final EditText commentInput;

        ChatLayout(View parent) {
            chatContainer = parent.findViewById(R.id.chat_layout_chat_container);
            chatInputLayout = parent.findViewById(R.id.chat_layout_chat_input_layout);
            chatToggleButton = parent.findViewById(R.id.chat_layout_chat_toggle_button);
            commentInput = parent.findViewById(R.id.chat_layout_comment_input);
        }
    }

    /**
     * CommentBox and CommentLayout are separate holders with distinct ids; CommentLayout's input
     * is a third EditText, apart from the two in ChatLayout.
     */
    public static final class CommentBox {
        public final FrameLayout container;

        CommentBox(View parent) {
            container = parent.findViewById(R.id.comment_box_container);
        }
    }

    public static final class CommentLayout {
        public final EditText commentInput;

        CommentLayout(View parent) {
            commentInput = parent.findViewById(R.id.comment_layout_comment_input);
        }
    }

    public static final class ContentLayout {
        public final FrameLayout contentView;

        ContentLayout(View parent) {
            contentView = parent.findViewById(R.id.content_layout_content_view);
        }
    }

    /**
     * Controls.chatLayout is a FrameLayout found by controls_chat_layout, a different view from
     * the ChatLayout holder stored in the outer chatLayout field.
     */
    public static final class Controls {
        public final Button chatButton;
        public final FrameLayout chatLayout;

        Controls(View parent) {
            chatButton = parent.findViewById(R.id.controls_chat_button);
            chatLayout = parent.findViewById(R.id.controls_chat_layout);
        }
    }

    /**
     * Info area views: a details frame and a toggle text, both looked up by info_layout_ ids.
     */
    public static final class InfoLayout {
        public final FrameLayout detailsView;
        public final TextView toggleText;

        InfoLayout(View parent) {
            detailsView = parent.findViewById(R.id.info_layout_details_view);
            toggleText = parent.findViewById(R.id.info_layout_toggle_text);
        }
    }

    /**
     * LiveChat keeps its own chat container, separate from ChatLayout.chatContainer, beside a
     * RecyclerView.
     */
    public static final class LiveChat {
        public final FrameLayout chatContainer;
        public final RecyclerView chatRecyclerView;

        LiveChat(View parent) {
            chatContainer = parent.findViewById(R.id.live_chat_chat_container);
            chatRecyclerView = parent.findViewById(R.id.live_chat_chat_recycler_view);
        }
    }

    public static final class OverlayLayout {
        public final FrameLayout overlayView;

        OverlayLayout(View parent) {
            overlayView = parent.findViewById(R.id.overlay_layout_overlay_view);
        }
    }

    /**
     * Top-level options are found first, then each holder is built from the same root; the order
     * does not matter since the lookups are independent reads of the tree.
     */
    private ActivityWebViewPlayerLiveBinding(LinearLayout root) {
        this.root = root;
        firstOption = root.findViewById(R.id.first_option);
        secondOption = root.findViewById(R.id.second_option);
        chatLayout = new ChatLayout(root);
        commentBox = new CommentBox(root);
        commentLayout = new CommentLayout(root);
        contentLayout = new ContentLayout(root);
        controls = new Controls(root);
        infoLayout = new InfoLayout(root);
        liveChat = new LiveChat(root);
        overlayLayout = new OverlayLayout(root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityWebViewPlayerLiveBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent; the root element must be a LinearLayout or the cast
        // throws ClassCastException.
        return new ActivityWebViewPlayerLiveBinding((LinearLayout) inflater.inflate(R.layout.activity_web_view_player_live, null, false));
    }
}
