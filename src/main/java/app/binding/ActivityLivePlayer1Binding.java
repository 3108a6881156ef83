/*
 * Inflates activity_live_player1 with no parent and keeps its views as public final fields,
 * grouped into four nested holders. Each holder looks up its own ids under the same root
 * LinearLayout. An instance comes only from inflate, and the constructor builds every holder, so
 * each field is set once and never changes. Lookups use findViewById, so a view missing from the
 * layout leaves its field null instead of failing here. The cast of the inflated root to
 * LinearLayout throws if the layout's top element is some other type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/** Views of activity_live_player1.xml, the screen of LivePlayer1Activity. */
public final class ActivityLivePlayer1Binding {
    public final LinearLayout root;
    public final ChatLayout chatLayout;
    public final CommentLayout commentLayout;
    public final ContentLayout contentLayout;
    public final OverlayLayout overlayLayout;

    /**
     * Chat views: the chat area, its list, the toggle text and two text inputs. Every id carries
     * the chat_layout_ prefix, so this commentInput is a different view from the one in
     * CommentLayout.
     */
    public static final class ChatLayout {
        public final FrameLayout chatContent;
        public final EditText chatInputLayout;
        public final RecyclerView chatRecycler;
        public final FrameLayout commentBar;
        public final EditText commentInput;
        public final TextView toggleChatText;

        /**
         * findViewById searches parent and everything below it, so this holder finds its views
         * only when it is given the screen root or an ancestor of these ids.
         */
        ChatLayout(View parent) {
            chatContent = parent.findViewById(R.id.chat_layout_chat_content);
            chatInputLayout = parent.findViewById(R.id.chat_layout_chat_input_layout);
            chatRecycler = parent.findViewById(R.id.chat_layout_chat_recycler);
            commentBar = parent.findViewById(R.id.chat_layout_comment_bar);
            commentInput = parent.findViewById(R.id.chat_layout_comment_input);
            toggleChatText = parent.findViewById(R.id.chat_layout_toggle_chat_text);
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
        public final ProgressBar progressView;

        ContentLayout(View parent) {
            contentView = parent.findViewById(R.id.content_layout_content_view);
            progressView = parent.findViewById(R.id.content_layout_progress_view);
        }
    }

    public static final class OverlayLayout {
        public final FrameLayout overlayView;

        OverlayLayout(View parent) {
            overlayView = parent.findViewById(R.id.overlay_layout_overlay_view);
        }
    }

    /**
     * root is stored first, and then each holder searches the full root. No holder depends on
     * another, so their order does not matter.
     */
    private ActivityLivePlayer1Binding(LinearLayout root) {
        this.root = root;
        chatLayout = new ChatLayout(root);
        commentLayout = new CommentLayout(root);
        contentLayout = new ContentLayout(root);
        overlayLayout = new OverlayLayout(root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing null as the parent leaves the view unattached, so getRoot() still has to be handed
     * to setContentView or added to a parent.
     */
    public static ActivityLivePlayer1Binding inflate(LayoutInflater inflater) {
        return new ActivityLivePlayer1Binding((LinearLayout) inflater.inflate(R.layout.activity_live_player1, null, false));
    }
}
