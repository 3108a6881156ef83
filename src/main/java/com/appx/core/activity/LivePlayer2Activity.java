/*
 * Plays a live class and lists its chat. onCreate reads the class id from "chatID", inflates the
 * bindings and view models, then calls reloadChat. That call builds the chat adapter once over the
 * comments list and registers a chat listener through the inherited listLiveChat. Each batch of
 * chat messages comes to showChats, which merges it into comments by chatType and refreshes the
 * adapter. The speed list sets the player's speed, and refreshControls hides or shows both control
 * bars according to isLocked.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;
import app.binding.LivePlayer2OptionsBinding;
import app.binding.VideoDialogBinding;
import app.binding.LivePlayer2ControlsBinding;
import app.binding.ActivityLivePlayer2Binding;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.content.Context;
import app.ui.LiveChatAdapter;
import com.appx.core.model.LiveChatModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.ArrayList;
import java.util.List;

public class LivePlayer2Activity extends DashboardActivity implements app.callback.LiveChatView {
    /**
     * Holds the listener returned by listLiveChat, which is passed back in on the next reload.
     */
    public com.google.firebase.database.ValueEventListener liveChatListener;

    public Context activityContext;
    public ActivityLivePlayer2Binding binding;
    public Object chatListener;
    public ChatManager chatManager = new ChatManager();
    /**
     * Passed to keepLiveChats with each batch as the mode to filter by.
     */
    public String chatType;
    public com.appx.core.model.QuizQuestionsModel currentQuestion;
    public VideoDialogBinding dialogBinding;
    public boolean isLandscape;
    public boolean isLocked;
    public String liveId;
    public LivePlayer2OptionsBinding optionsBinding;
    public ExoPlayer player;
    public LivePlayer2ControlsBinding playerBinding;
    public VideoQuizViewModel quizViewModel;
    public FirebaseViewModel liveViewModel;
    public Object selectedAnswer;
    public com.google.android.youtube.player.YouTubePlayer youTubePlayer;
    public boolean canComment = true;
    public LiveChatAdapter chatAdapter;
    public int commentDelayMillis;
    /**
     * The adapter is built over this same list, so chat updates change it in place rather than
     * replacing it.
     */
    public List<LiveChatModel> comments = new ArrayList<>();
    public boolean commentsDisabled;
    public String liveType;

    /**
     * A new helper on each call; it keeps no state and reads youTubePlayer from the activity when
     * used.
     */
    public PlayerHelper getPlayerHelper() {
        return new PlayerHelper();
    }
    public void handleItemClick(int position) {
        selectPosition(position);
    }

    // The controls show unless the player is locked.
    public void refreshControls() {
        // Both bars always share one visibility.
        int visibility = isLocked ? android.view.View.GONE : android.view.View.VISIBLE;
        playerBinding.topBar.setVisibility(visibility);
        playerBinding.bottomBar.setVisibility(visibility);
    }

    public void reloadChat() {
        // Safe to call again: the adapter is created only once, and the chat listener is
        // registered again each time.
        listChat(binding.chatLayout.commentsRecycler);
    }

    // A row of the speed list: the live video plays at that speed.
    public void selectPosition(int position) {
        // Before the player exists, a picked speed is ignored.
        if (player != null) {
            // A label such as "1.5x" becomes 1.5f. The position must index into getSpeedOptions,
            // and a label that does not parse as a float throws.
            player.setPlaybackParameters(new com.google.android.exoplayer2.PlaybackParameters(
                    Float.parseFloat(app.util.AppUtils.getSpeedOptions().get(position).replace("x", ""))));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionsBinding = LivePlayer2OptionsBinding.inflate(getLayoutInflater());
        playerBinding = LivePlayer2ControlsBinding.inflate(getLayoutInflater());
        binding = ActivityLivePlayer2Binding.inflate(getLayoutInflater());
        // Only the main binding's root becomes the content; the options and controls bindings are
        // inflated separately.
        setContentView(binding.getRoot());
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        liveViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // May be null if the extra is missing.
        liveId = getIntent().getStringExtra("chatID");
        // Runs after setContentView because it uses binding.chatLayout.
        reloadChat();
    }

    /** Lists the class's chat ("chatID") again: all of it, or the user's own in "Self Chat" (mode "2"). */
    private void listChat(androidx.recyclerview.widget.RecyclerView list) {
        if (chatAdapter == null) {
            chatAdapter = new app.ui.LiveChatAdapter(this, comments);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            list.setAdapter(chatAdapter);
        }
        liveChatListener = listLiveChat(liveViewModel, liveChatListener, this);
    }

    @Override
    public void showChats(List<? extends com.appx.core.model.LiveChatModel> list) {
        // keepLiveChats updates comments in place, and the full refresh below then redraws every
        // row.
        keepLiveChats(comments, list, chatType);
        chatAdapter.notifyDataSetChanged();
    }

    /** LiveChatView's pinned messages: this player asks only for the chat, so nothing calls it here. */
    @Override
    public void showPinnedMessages(List<? extends com.appx.core.model.LiveAdminPinnedModel> list) { }

    public void postComment(String comment) {
        // The new comment reaches this list only through the chat listener.
        postLiveComment(liveViewModel, comment);
    }


    /** The live class's player as the listeners drive it. */
    public final class PlayerHelper {
        /** Pauses the live video, if its player is up. */
        public void stopPlayback() {
            // A no-op until a YouTube player has been set.
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }
        }
    }

    /** The listeners registered on the class's live chat and on its admin and pinned messages. */
    public static final class ChatManager {
        public final List<Object> liveChatListeners = new ArrayList<>();
        public final List<Object> adminOrPinnedListeners = new ArrayList<>();

        public void removeLiveChatListener(Object listener) {
            // List.remove(Object) drops only the first equal entry, and does nothing if the
            // listener is absent.
            liveChatListeners.remove(listener);
        }

        public void removeAdminOrPinnedListener(Object listener) {
            adminOrPinnedListeners.remove(listener);
        }
    }
}
