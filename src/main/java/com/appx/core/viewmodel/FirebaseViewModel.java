/*
 * Reads and writes cloud database nodes for recorded-video comments and for live-class doubts,
 * chat and poll leaderboards. At most one recorded-comment subscription is kept in fields; it is
 * replaced on each new subscription and removed in onCleared. Live-chat listeners are returned to
 * the caller, who must hand them to removeLiveChats. Leaderboards are read once. Every read path
 * shows a database error as a toast.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.FirebaseLiveDoubtModel;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.PollLeaderboardModel;
import com.appx.core.model.RecordedCommentModel;
import app.callback.LiveChatView;
import app.callback.RecordedCommentsView;
import app.payment.LeaderboardHost;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Comments on recorded videos ("allComments/{video}"), and the doubts, chat and poll leaderboards of a
 * live class ("LiveViewData/..."), in the cloud database.
 */
public class FirebaseViewModel extends BaseViewModel {

    /**
     * The one current recorded-comment subscription, set together in getRecordedComments and
     * released through removeRecordedComments.
     */
    private DatabaseReference recordedCommentsRef;
    private ValueEventListener recordedCommentsListener;

    public FirebaseViewModel(Application application) {
        super(application);
    }

    public void sendRecordedComment(RecordedCommentModel comment, String node) {
        // push adds a child under a newly generated key, so each call appends a comment rather
        // than overwriting one.
        FirebaseDatabase.getInstance().getReference("allComments").child(node).push().setValue(comment);
    }

    /** Replaces the replies of the comment with the list. */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String node, String commentKey) {
        // setValue replaces the whole subComments node, so the list must already hold the earlier
        // replies plus the new one, or the earlier ones are lost.
        FirebaseDatabase.getInstance().getReference("allComments").child(node).child(commentKey).child("subComments")
                .setValue(replies);
    }

    /**
     * Shows the comments of the node ("allComments/{node}") on the view, newest first, each time they
     * change.
     */
    public void getRecordedComments(String node, RecordedCommentsView view) {
        // The old subscription goes first, so switching to another node leaves no listener still
        // feeding this view.
        removeRecordedComments();
        recordedCommentsRef = FirebaseDatabase.getInstance().getReference("allComments").child(node);
        recordedCommentsListener = recordedCommentsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Inserting at index 0 reverses the database's order: children a, b, c come
                    // out as c, b, a. Each entry is a one-entry map from the child's key to its
                    // comment, so the view keeps the key for replies.
                    comments.add(0, Collections.singletonMap(child.getKey(), child.getValue(RecordedCommentModel.class)));
                }
                view.showComments(comments);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                toast(error.getMessage());
            }
        });
    }

    private void removeRecordedComments() {
        // The reference is always set before the listener, so a non-null listener means removal
        // has a reference to use.
        if (recordedCommentsListener != null) {
            recordedCommentsRef.removeEventListener(recordedCommentsListener);
            recordedCommentsListener = null;
        }
    }

    @Override
    protected void onCleared() {
        // Without this the listener would outlive the view model and keep calling the view.
        removeRecordedComments();
        super.onCleared();
    }

    /** Writes the doubt and gives its key. */
    public String setLiveDoubts(FirebaseLiveDoubtModel doubt) {
        // Doubts all go under one shared "doubts" node, not under a live id. push makes the key
        // locally, so it can be returned before the write completes.
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("LiveViewData").child("doubts").push();
        ref.setValue(doubt);
        return ref.getKey();
    }

    /** Adds the message to the chat of the live class ("LiveViewData/{live}/chats"). */
    public void sendLiveComment(LiveChatModel comment, String liveId) {
        FirebaseDatabase.getInstance().getReference("LiveViewData").child(liveId).child("chats").push().setValue(comment);
    }

    /**
     * Shows the chat of the live class ("LiveViewData/{live}/chats") on the view, oldest first, each time
     * it changes; gives the listener, for {@link #removeLiveChats}.
     */
    public ValueEventListener getLiveChats(String liveId, LiveChatView view) {
        // The caller keeps this listener; the chat stays subscribed until it is passed to
        // removeLiveChats.
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<LiveChatModel> chats = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    chats.add(child.getValue(LiveChatModel.class));
                }
                view.showChats(chats);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                toast(error.getMessage());
            }
        };
        FirebaseDatabase.getInstance().getReference("LiveViewData").child(liveId).child("chats").addValueEventListener(listener);
        return listener;
    }

    public void removeLiveChats(String liveId, ValueEventListener listener) {
        // This must get the same liveId and the listener from getLiveChats; removal on any other
        // path leaves the subscription running.
        FirebaseDatabase.getInstance().getReference("LiveViewData").child(liveId).child("chats").removeEventListener(listener);
    }

    /**
     * Reads the poll's leaderboard ("LiveViewData/{poll}/leaderboard") once, shows it on the host and
     * then runs the callback, if any.
     */
    public void getLeaderBoardList(String pollId, LeaderboardHost host, Runnable callback) {
        // A single-value read delivers one snapshot and stops, so later leaderboard changes are
        // not shown.
        FirebaseDatabase.getInstance().getReference("LiveViewData").child(pollId).child("leaderboard")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        List<PollLeaderboardModel> leaderboard = new ArrayList<>();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            leaderboard.add(child.getValue(PollLeaderboardModel.class));
                        }
                        host.showLeaderboard(leaderboard);
                        // The callback runs only after a successful read; on cancellation only the
                        // toast appears.
                        if (callback != null) {
                            callback.run();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        toast(error.getMessage());
                    }
                });
    }
}
