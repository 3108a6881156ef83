/*
 * Inflates activity_exo_live with no parent and, in one constructor pass, finds the player, title,
 * progress bar and two spinners. It also fills small nested holder classes with the chat, comment,
 * control, detail, open and panel views. Each holder is built from the same root, so each of its
 * lookups searches the whole inflated tree rather than a sub-layout. The binding is built only
 * through inflate, and its final fields are what the activity and its listeners read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qumfjx.qqfzms.R;

/** Views of activity_exo_live.xml, the live-class player with its chat panel. */
public final class ActivityExoLiveBinding {
    public final LinearLayout root;
    public final FrameLayout playerContainer;
    public final PlayerView playerView;
    public final TextView titleView;
    public final ProgressBar liveProgressBar;
    public final MaterialSpinner tabSelector;
    public final MaterialSpinner spinner;
    public final ChatLayout chatLayout;
    /** The comment box of the chat, under the three names the listeners read it by. */
    public final CommentLayout commentBar;
    public final CommentLayout commentBinding;
    public final CommentLayout commentLayout;
    public final Controls controls;
    public final DetailsLayout detailsBinding;
    public final OpenLayout openLayout;
    public final PanelLayout panelLayout;

    /**
     * Holds the chat panel's views, found from the root passed in; any id not found leaves its
     * field null.
     */
    public static final class ChatLayout {
        public final View chatView;
        public final View chatInputView;
        public final ImageView chatButton;
        public final RecyclerView chatList;
        public final View inputLayout;
        public final ProgressBar progressBar;
        public final Button sendButton;

        ChatLayout(View parent) {
            chatView = parent.findViewById(R.id.chat_view);
            chatInputView = parent.findViewById(R.id.chat_input_view);
            chatButton = parent.findViewById(R.id.chat_button);
            chatList = parent.findViewById(R.id.chat_list);
            inputLayout = parent.findViewById(R.id.input_layout);
            // Named progressBar but bound to chat_progress_bar, a different view from the
            // live_progress_bar on the outer binding.
            progressBar = parent.findViewById(R.id.chat_progress_bar);
            sendButton = parent.findViewById(R.id.send_button);
        }
    }

    public static final class CommentLayout {
        public final EditText commentInput;

        CommentLayout(View parent) {
            commentInput = parent.findViewById(R.id.comment_input);
        }
    }

    /**
     * Player control buttons; the chat button here is bound to controls_chat_button, so it is a
     * different view from ChatLayout.chatButton.
     */
    public static final class Controls {
        public final Button chatButton;
        public final View chatIndicator;
        public final Button menuButton;
        public final Button fullscreenButton;
        public final Button liveButton;

        Controls(View parent) {
            chatButton = parent.findViewById(R.id.controls_chat_button);
            chatIndicator = parent.findViewById(R.id.chat_indicator);
            menuButton = parent.findViewById(R.id.controls_menu_button);
            fullscreenButton = parent.findViewById(R.id.fullscreen_button);
            liveButton = parent.findViewById(R.id.live_button);
        }
    }

    /**
     * Views of the course details area; detailsLayout is the container itself, looked up by its
     * own id alongside its children.
     */
    public static final class DetailsLayout {
        public final View detailsLayout;
        public final TextView toggleText;
        public final Button courseButton;
        public final Button reportButton;

        DetailsLayout(View parent) {
            detailsLayout = parent.findViewById(R.id.details_layout);
            toggleText = parent.findViewById(R.id.toggle_text);
            courseButton = parent.findViewById(R.id.course_button);
            reportButton = parent.findViewById(R.id.report_button);
        }
    }

    public static final class OpenLayout {
        public final Button openButton;

        OpenLayout(View parent) {
            openButton = parent.findViewById(R.id.open_button);
        }
    }

    public static final class PanelLayout {
        public final View panel;

        PanelLayout(View parent) {
            panel = parent.findViewById(R.id.panel);
        }
    }

    /** The speed option spinner under the player. */
    public static final class PlayerLayout {
        public final MaterialSpinner optionSpinner;

        public PlayerLayout(View parent) {
            optionSpinner = parent.findViewById(R.id.option_spinner);
        }
    }

    /**
     * No step depends on another: each holder reads views only from root, and none reads another
     * field.
     */
    private ActivityExoLiveBinding(LinearLayout root) {
        this.root = root;
        playerContainer = root.findViewById(R.id.player_container);
        playerView = root.findViewById(R.id.player_view);
        titleView = root.findViewById(R.id.title_view);
        liveProgressBar = root.findViewById(R.id.live_progress_bar);
        tabSelector = root.findViewById(R.id.tab_selector);
        spinner = root.findViewById(R.id.spinner);
        // Passing root instead of a sub-view means findViewById returns the first match anywhere
        // in the tree, so these ids must not repeat across the chat, controls and detail areas if
        // each field is to get its intended view.
        chatLayout = new ChatLayout(root);
        commentBar = new CommentLayout(root);
        // Both aliases point at the same CommentLayout object, so there is one comment input view,
        // and a change seen through one name is seen through all three.
        commentBinding = commentBar;
        commentLayout = commentBar;
        controls = new Controls(root);
        detailsBinding = new DetailsLayout(root);
        openLayout = new OpenLayout(root);
        panelLayout = new PanelLayout(root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityExoLiveBinding inflate(LayoutInflater inflater) {
        return new ActivityExoLiveBinding((LinearLayout) inflater.inflate(R.layout.activity_exo_live, null, false));
    }
}
